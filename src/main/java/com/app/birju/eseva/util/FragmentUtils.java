/*
 * Swaps the fragment shown in a container, using one committed transaction with the open
 * transition.
 */
package com.app.birju.eseva.util;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class FragmentUtils {

    public static void replaceFragment(Fragment fragment , int containerId , FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit() schedules the change rather than running it at once, and it throws if the
        // activity's state has already been saved.
        fragmentTransaction.commit();
    }

}

/*
 * Extension helpers on FragmentActivity that look up fragments and put a fragment into a container
 * through supportFragmentManager. Both replaceFragment overloads default the tag to the class's
 * simple name and commit with state loss allowed, so a call made after the state is saved does not
 * throw.
 */
package com.hl.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.getFragmentById(@IdRes id: Int) = supportFragmentManager.findFragmentById(id)

fun FragmentActivity.getCurrentNavigationFragment(): Fragment? {
    // Returns null when there is no primary navigation fragment or when it has no child fragments.
    return supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
}

fun FragmentActivity.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    tag: String? = fragment.javaClass.simpleName
) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        .commitAllowingStateLoss()
}

fun FragmentActivity.replaceFragment(
    @IdRes containerId: Int,
    fragmentClass: Class<out Fragment>,
    bundle: Bundle? = null,
    tag: String? = fragmentClass.simpleName
) {
    // The fragment manager creates an instance of fragmentClass itself and gives it bundle as its
    // arguments.
    supportFragmentManager.beginTransaction().replace(containerId, fragmentClass, bundle, tag)
        .commitAllowingStateLoss()
}

/*
 * Puts the given fragment into the container in place of any fragment already there, using a
 * single committed transaction.
 */
package com.hl.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.replaceFragment(containerId: Int, fragment: Fragment) {
    this.beginTransaction().replace(containerId, fragment).commit()
}

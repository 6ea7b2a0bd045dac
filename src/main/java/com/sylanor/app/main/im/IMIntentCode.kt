/*
 * Constant keys for passing a site id and a unit name.
 */
package com.sylanor.app.main.im

object IMIntentCode  {
    const val SITEID = "site_id"
    const val UNITNAME = "unitName"
}

package com.sylanor.utils

import android.content.Context
import android.location.LocationManager
import android.os.Build

/**
 * Whether the device's location service is on.
 */
object LocationManage {

    @JvmStatic
    fun isLocationEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

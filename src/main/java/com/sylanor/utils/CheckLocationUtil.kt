/*
 * Detects two conditions on the device: location coming from a mock provider, and the app running
 * in a cloned or multi-instance environment. The mock check uses a settings flag on older releases
 * and a test-provider probe on newer ones. The multi-instance check combines three probes through
 * a short-circuit OR, stopping at the first that reports true. Each probe handles its own failures
 * and reports false instead of throwing.
 */
package com.sylanor.utils

import android.content.Context
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.blankj.utilcode.util.ShellUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Locale

object CheckLocationUtil{
    /**
     * 检测当前是否有模拟位置插件
     * gps位置模拟
     */
    fun isMockLocation(context: Context): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {

            // Up to API 22 the global mock-location setting decides, and any non-zero value counts
            // as mocking.
            if (Settings.Secure.getInt(
                    context.contentResolver, Settings.Secure
                        .ALLOW_MOCK_LOCATION, 0
                ) != 0
            ) {
                return true
            }

        } else {

            // Later versions probe by registering a test GPS provider, which throws
            // SecurityException unless this app may mock locations; another app's mock locations
            // are told by the last GPS fix, which then comes from a mock provider.
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                val provider = locationManager.getProvider(LocationManager.GPS_PROVIDER)
                if (provider != null) {
                    locationManager.addTestProvider(
                        provider.name
                        , provider.requiresNetwork()
                        , provider.requiresSatellite()
                        , provider.requiresCell()
                        , provider.hasMonetaryCost()
                        , provider.supportsAltitude()
                        , provider.supportsSpeed()
                        , provider.supportsBearing()
                        , provider.powerRequirement
                        , provider.accuracy
                    )
                }
                locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
                locationManager.setTestProviderStatus(
                    LocationManager.GPS_PROVIDER,
                    LocationProvider.AVAILABLE, null, System.currentTimeMillis()
                );
                // Reaching here means this app itself may add test providers, which is reported as
                // mocking.
                return true
            } catch (e: SecurityException) {
                return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.isFromMockProvider == true
            }

        }
        return false
    }

    /**
     *  应用多开判定
     */
    fun isMoreOpenMode(context: Context): Boolean = isRunInVirtual() || checkPkg(context) || checkMaps()

    /**
     * 检测是否会在多开环境中运行 -- 判定同一UID下存在数据目录的进程数是否大于1
     */
    private fun isRunInVirtual(): Boolean {
        // Lines of ps output are matched on this user name, so only processes sharing the app's
        // UID are counted; a UID of 10123 becomes "u0_a123".
        val uidName = getUidStrFormat()
        val result = ShellUtils.execCmd("ps", false).successMsg ?: return false
        if (result.isNotEmpty()) {
            val sps = result.split("\n")
            var pckNum = 0
            if (sps.isNotEmpty()) {
                for (i in sps.indices) {
                    if (!sps[i].contains(uidName))
                        continue
                    // The last space-separated column is taken as the package name, and a line
                    // with no space is used whole.
                    val pidPos = sps[i].lastIndexOf(" ")
                    val packageName = sps[i].substring(if (pidPos > 0) pidPos + 1 else 0,
                        sps[i].length
                    )
                    val pidFilePath = String.format("/data/data/%s", packageName, Locale.CHINA)
                    val pidFile = File(pidFilePath)
                    if (pidFile.exists())
                        pckNum++
                }
                // Two or more matched lines whose data directory exists count as a multi-instance
                // run; a single match is normal.
                return pckNum > 1
            }
        }
        return false
    }

    /**
     * 获取应用UID
     */
    private fun getUidStrFormat() = "u0_a${Process.myUid() - 10000}"

    /**
     * 检测同包名应用
     */
    private fun checkPkg(context: Context?): Boolean {
        try {
            if (context == null) return false
            val pkgName = context.packageName
            val pm = context.packageManager
            val installedPackages = pm.getInstalledPackages(0)
            var num = 0
            for (pkgInfo in installedPackages) {
                // The same package name appearing more than once in the installed list is treated
                // as a clone; a null context or any exception gives false.
                if (pkgName == pkgInfo.packageName) num++
            }
            return num > 1
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Substrings searched for in the process memory map; checkMaps can only report true when this
     * set has entries.
     */
    private var virtualPkgs: Set<String> = setOf()

    private fun checkMaps(): Boolean {
        var br: BufferedReader? = null

        try {
            // Each line of this process's memory map is scanned for any entry of virtualPkgs. Any
            // read failure ends the scan with false, and the reader is closed in finally.
            br = BufferedReader(FileReader("/proc/self/maps"))

            var line: String = br.readLine()

            while (line != null) {

                for (pkg in virtualPkgs) {
                    if (line.contains(pkg)) {
                        return true
                    }
                }
                line = br.readLine()
            }
        } catch (e: Exception) {

        } finally {
            try {
                br?.close()
            } catch (e: IOException) {
            }

        }

        return false
    }
}

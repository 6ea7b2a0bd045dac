/*
 * Keeps in memory, for the life of the process, the SystemData for each system code and the one
 * currently selected. Putting an existing code replaces its entry, and setting the current one
 * leaves the map unchanged.
 */
package com.sylanor.app.main.web

/**
 * @ClassName: H5SwitchSystemDataHelper
 */
object H5SwitchSystemDataHelper {

    private val systemDataMap =  HashMap<String,SystemData>()


    private var currentSystemData:SystemData? = null

    fun getCurrentSystemData(): SystemData? = currentSystemData

    fun setCurrentSystemData(systemData: SystemData?) {
        currentSystemData = systemData
    }

    fun putSystemData( systemCode: String,systemData:SystemData) {
        systemDataMap[systemCode] = systemData
    }

    fun getSystemData(systemCode: String):SystemData? {
       return systemDataMap[systemCode]
    }



}

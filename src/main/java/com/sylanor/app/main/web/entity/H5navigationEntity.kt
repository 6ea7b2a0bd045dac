/*
 * Holds longitude, latitude, address and type, all four required non-null strings with no
 * defaults.
 */
package com.sylanor.app.main.web.entity

data class H5navigationEntity (var longitude:String,
                               var latitude:String,
                               var address:String,
                               var type:String)

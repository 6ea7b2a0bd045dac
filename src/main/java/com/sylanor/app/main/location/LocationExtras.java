/*
 * Holds the intent extra keys and static map URL pieces for the location screens.
 * NavigationActivity reads the latitude, longitude and address keys.
 */
package com.sylanor.app.main.location;

public interface LocationExtras {

    String STATIC_MAP_URL_1 = "http://maps.google.cn/maps/api/staticmap?size=200x100&zoom=13&markers=color:red|label:YourPosition|";
    public final static String LATITUDE = "latitude";
    public final static String LONGITUDE = "longitude";
    public final static String ADDRESS = "address";
    public static final String STATIC_MAP_URL_2 = "&maptype=roadmap&sensor=false&format=jpg";
    public final static int DEFAULT_ZOOM_LEVEL = 15;
    public final static String ZOOM_LEVEL = "zoom_level";
    public final static String CALLBACK = "callback";
    public final static String IMG_URL = "img_url";
}

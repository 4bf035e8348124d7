package com.dalbefen;

public class information {
	/** Store and account URLs and the ad unit ids of the application.
	 */
	
	public static String XMLUrl = "";
	public static String fbUrl = "";
	public static String twUrl = "";
	/**
	 * PkgUrl opens the store page over https, while Goplay opens the same listing through the
	 * market scheme.
	 */
	public static String PkgUrl = "https://play.google.com/store/apps/details?id=com.dalbefen";
	public static String admob_banner_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String admob_full_screen_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String Goplay = "market://details?id=com.dalbefen";
	public static String Email = "";

}

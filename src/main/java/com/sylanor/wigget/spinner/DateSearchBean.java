/*
 * Holds the start and end times for a date search as strings.
 */
package com.sylanor.wigget.spinner;

public class DateSearchBean {
	public String startTime;//开始时间
	public String endTime;//截至时间
}

package com.prisalor.womanlogpregnancy.pro;

import com.prisalor.womanlogpregnancy.library.Calendar;

/**
 * The calendar tab of the pro build, as MainPro is its main screen.
 */
public class CalendarPro extends Calendar {
}

// Stand-in for com.github.tibolte:agendacalendarview (IDayItem), which is not served: a day of the calendar.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public interface IDayItem {
    /** The day, at its start. */
    Calendar getDate();

    void setDate(Calendar date);

    /** A new day of the same kind, for the calendar to fill. */
    IDayItem copy();
}

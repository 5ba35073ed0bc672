// Stand-in for com.github.tibolte:agendacalendarview (CalendarEvent), which is not served: an event of the agenda.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public interface CalendarEvent {
    Calendar getStartTime();

    Calendar getEndTime();

    /** The day of the calendar this event is listed on. */
    IDayItem getDayReference();

    void setDayReference(IDayItem day);

    /** The same event, to be listed on another day. */
    CalendarEvent copy();
}

// Stand-in for com.github.tibolte:agendacalendarview (DayItem), which is not served: a day of the calendar.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public class DayItem implements IDayItem {
    private Calendar date;

    public DayItem() {
    }

    @Override
    public Calendar getDate() {
        return date;
    }

    @Override
    public void setDate(Calendar date) {
        this.date = date;
    }

    @Override
    public IDayItem copy() {
        return new DayItem();
    }
}

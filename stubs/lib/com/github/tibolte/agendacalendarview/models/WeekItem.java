// Stand-in for com.github.tibolte:agendacalendarview (WeekItem), which is not served: a week of the calendar, its days.
package com.github.tibolte.agendacalendarview.models;

import java.util.ArrayList;
import java.util.List;

public class WeekItem {
    private final List<IDayItem> days = new ArrayList<>();

    public WeekItem() {
    }

    public List<IDayItem> getDays() {
        return days;
    }

    /** A new, empty week of the same kind, for the calendar to fill. */
    public WeekItem copy() {
        return new WeekItem();
    }
}

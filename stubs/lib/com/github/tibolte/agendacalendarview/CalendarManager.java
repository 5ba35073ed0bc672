// Stand-in for com.github.tibolte:agendacalendarview (CalendarManager), which is not served: builds the days and weeks
// of a date range, then lists the events on their days, a "no events" entry on each day without one.
package com.github.tibolte.agendacalendarview;

import android.content.Context;

import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent;
import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;
import com.github.tibolte.agendacalendarview.models.IDayItem;
import com.github.tibolte.agendacalendarview.models.WeekItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarManager {
    private static CalendarManager instance;

    private Context context;
    private final List<IDayItem> days = new ArrayList<>();
    private final List<WeekItem> weeks = new ArrayList<>();
    private final List<CalendarEvent> events = new ArrayList<>();

    private CalendarManager() {
    }

    public static synchronized CalendarManager getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public List<IDayItem> getDays() {
        return days;
    }

    public List<WeekItem> getWeeks() {
        return weeks;
    }

    public List<CalendarEvent> getEvents() {
        return events;
    }

    /** Every day from minDate's to maxDate's, each a copy of cleanDay; a week (a copy of cleanWeek) starts on the locale's first weekday. */
    public void buildCal(Calendar minDate, Calendar maxDate, Locale locale, DayItem cleanDay, WeekItem cleanWeek) {
        days.clear();
        weeks.clear();
        events.clear();
        Calendar day = Calendar.getInstance(locale);
        day.setTime(minDate.getTime());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        WeekItem week = null;
        while (dayKey(day) <= dayKey(maxDate)) {
            if (week == null || day.get(Calendar.DAY_OF_WEEK) == day.getFirstDayOfWeek()) {
                week = cleanWeek.copy();
                weeks.add(week);
            }
            IDayItem item = cleanDay.copy();
            item.setDate((Calendar) day.clone());
            days.add(item);
            week.getDays().add(item);
            day.add(Calendar.DATE, 1);
        }
    }

    /** The events by date: each on every day from its start to its end, in the order given; events out of the range are left out. */
    public void loadEvents(List<CalendarEvent> eventList, BaseCalendarEvent noEvent) {
        events.clear();
        // The library's own string, merged into the app's resources.
        String noEvents = context.getString(
                context.getResources().getIdentifier("agenda_event_no_events", "string", context.getPackageName()));
        for (IDayItem day : days) {
            int key = dayKey(day.getDate());
            boolean any = false;
            for (CalendarEvent event : eventList) {
                if (dayKey(event.getStartTime()) <= key && key <= dayKey(event.getEndTime())) {
                    CalendarEvent listed = event.copy();
                    listed.setDayReference(day);
                    events.add(listed);
                    any = true;
                }
            }
            if (!any) {
                BaseCalendarEvent empty = noEvent.copy();
                empty.setTitle(noEvents);
                empty.setDayReference(day);
                events.add(empty);
            }
        }
    }

    /** The date as yyyymmdd, so that days compare as numbers. */
    static int dayKey(Calendar date) {
        return date.get(Calendar.YEAR) * 10000 + (date.get(Calendar.MONTH) + 1) * 100 + date.get(Calendar.DAY_OF_MONTH);
    }
}

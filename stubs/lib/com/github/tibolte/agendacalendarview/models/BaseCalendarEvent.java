// Stand-in for com.github.tibolte:agendacalendarview (BaseCalendarEvent), which is not served: an event with a title,
// a description, a place, a colour (any number the renderer reads) and its first and last days.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public class BaseCalendarEvent implements CalendarEvent {
    private String title;
    private String description;
    private String location;
    private int color;
    private Calendar startTime;
    private Calendar endTime;
    private boolean allDay;
    private IDayItem dayReference;

    /** An empty event: the calendar lists a copy of it, titled "no events", on each day without events. */
    public BaseCalendarEvent() {
    }

    public BaseCalendarEvent(String title, String description, String location, int color, Calendar startTime,
                             Calendar endTime, boolean allDay) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public int getColor() {
        return color;
    }

    @Override
    public Calendar getStartTime() {
        return startTime;
    }

    @Override
    public Calendar getEndTime() {
        return endTime;
    }

    @Override
    public IDayItem getDayReference() {
        return dayReference;
    }

    @Override
    public void setDayReference(IDayItem day) {
        dayReference = day;
    }

    @Override
    public BaseCalendarEvent copy() {
        return new BaseCalendarEvent(title, description, location, color, startTime, endTime, allDay);
    }
}

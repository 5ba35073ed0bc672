// Stand-in for com.github.tibolte:agendacalendarview (CalendarPickerController), which is not served: what the
// agenda reports to its user (a day or an event tapped, the day scrolled to the top).
package com.github.tibolte.agendacalendarview;

import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.IDayItem;

import java.util.Calendar;

public interface CalendarPickerController {
    void onDaySelected(IDayItem dayItem);

    void onEventSelected(CalendarEvent event);

    void onScrollToDate(Calendar calendar);
}

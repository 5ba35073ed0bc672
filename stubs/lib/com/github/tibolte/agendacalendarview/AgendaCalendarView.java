// Stand-in for com.github.tibolte:agendacalendarview (AgendaCalendarView), which is not served: the agenda, a
// scrolling list of the days, each with its weekday and number beside its events as the renderer draws them; it
// opens on today, and reports the day at the top as the list scrolls. (The weeks are taken, not drawn.)
package com.github.tibolte.agendacalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.IDayItem;
import com.github.tibolte.agendacalendarview.models.WeekItem;
import com.github.tibolte.agendacalendarview.render.EventRenderer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AgendaCalendarView extends FrameLayout {
    private final RecyclerView list;

    public AgendaCalendarView(Context context) {
        this(context, null);
    }

    public AgendaCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the library, which draws the weeks as a calendar above the agenda, this stub ignores
     * the weeks argument and draws only the list of days.
     */
    public void init(Locale locale, List<WeekItem> weeks, final List<IDayItem> days, List<CalendarEvent> events,
                     final CalendarPickerController controller, EventRenderer<?> renderer) {
        Map<IDayItem, List<CalendarEvent>> byDay = new IdentityHashMap<>();
        for (CalendarEvent event : events) {
            List<CalendarEvent> ofDay = byDay.get(event.getDayReference());
            if (ofDay == null) {
                ofDay = new ArrayList<>();
                byDay.put(event.getDayReference(), ofDay);
            }
            ofDay.add(event);
        }
        list.setAdapter(new DaysAdapter(locale, days, byDay, controller, renderer));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int top = RecyclerView.NO_POSITION;

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                int first = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION && first != top) {
                    top = first;
                    controller.onScrollToDate(days.get(first).getDate());
                }
            }
        });
        int today = CalendarManager.dayKey(Calendar.getInstance(locale));
        int position = 0;
        while (position < days.size() - 1 && CalendarManager.dayKey(days.get(position).getDate()) < today) {
            position++;
        }
        list.scrollToPosition(position);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class DaysAdapter extends RecyclerView.Adapter<DayHolder> {
        private final Locale locale;
        private final List<IDayItem> days;
        private final Map<IDayItem, List<CalendarEvent>> byDay;
        private final CalendarPickerController controller;
        private final EventRenderer<CalendarEvent> renderer;

        @SuppressWarnings("unchecked")
        DaysAdapter(Locale locale, List<IDayItem> days, Map<IDayItem, List<CalendarEvent>> byDay,
                    CalendarPickerController controller, EventRenderer<?> renderer) {
            this.locale = locale;
            this.days = days;
            this.byDay = byDay;
            this.controller = controller;
            this.renderer = (EventRenderer<CalendarEvent>) renderer;
        }

        @Override
        public int getItemCount() {
            return days.size();
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DayHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            final IDayItem day = days.get(position);
            Calendar date = day.getDate();
            holder.weekday.setText(date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale));
            holder.number.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
            holder.dayColumn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.onDaySelected(day);
                }
            });
            holder.events.removeAllViews();
            List<CalendarEvent> ofDay = byDay.get(day);
            if (ofDay == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(holder.events.getContext());
            for (final CalendarEvent event : ofDay) {
                View view = inflater.inflate(renderer.getEventLayout(), holder.events, false);
                renderer.render(view, event);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.onEventSelected(event);
                    }
                });
                holder.events.addView(view);
            }
        }
    }

    private class DayHolder extends RecyclerView.ViewHolder {
        final LinearLayout dayColumn;
        final TextView weekday;
        final TextView number;
        final LinearLayout events;

        DayHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dayColumn = new LinearLayout(context);
            dayColumn.setOrientation(LinearLayout.VERTICAL);
            dayColumn.setGravity(Gravity.CENTER_HORIZONTAL);
            dayColumn.setPadding(0, dp(8), 0, 0);
            weekday = new TextView(context);
            number = new TextView(context);
            number.setTextSize(20);
            number.setTypeface(Typeface.DEFAULT_BOLD);
            dayColumn.addView(weekday);
            dayColumn.addView(number);
            row.addView(dayColumn, new LinearLayout.LayoutParams(dp(56), ViewGroup.LayoutParams.WRAP_CONTENT));
            events = new LinearLayout(context);
            events.setOrientation(LinearLayout.VERTICAL);
            row.addView(events, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}

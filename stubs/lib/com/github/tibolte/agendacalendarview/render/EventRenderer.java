// Stand-in for com.github.tibolte:agendacalendarview (render.EventRenderer), which is not served: draws one event of
// the agenda into a view inflated from the renderer's layout.
package com.github.tibolte.agendacalendarview.render;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.github.tibolte.agendacalendarview.models.CalendarEvent;

public abstract class EventRenderer<T extends CalendarEvent> {
    public abstract void render(View view, T event);

    @LayoutRes
    public abstract int getEventLayout();
}

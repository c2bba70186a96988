/*
 * Holds timeline items and a has-more flag, and can drop hidden items from the list in place.
 */
package jp.melrelix.mypage.api.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.melrelix.mypage.api.model.TimelineItem;

/**
 * timelines
 */
public class ResponseTimelines {

    public List<TimelineItem> timelines;
    public boolean hasNext;

    public void useOnlyAvailableTimelineItems() {

        List<TimelineItem> list = new ArrayList<>();

        for (TimelineItem item : timelines) {
            // A null isHidden keeps the item, and only an explicit true skips it.
            if (!Objects.isNull(item.isHidden) && item.isHidden) continue;
            list.add(item);
        }

        timelines = list;
    }
}

package app.status.recent.ui;

import c.l.a.a_2;

import java.util.Comparator;

/**
 * Orders by e() from largest to smallest; the constructor argument is not used.
 */
public class DateComparator implements Comparator<a_2> {
    public DateComparator(RecentStatusFragment2.LoadStatusesTask loadStatusesTask) {
    }

    @Override
    public int compare(a_2 first, a_2 second) {
        if (second.e() > first.e()) {
            return 1;
        }
        return second.e() == first.e() ? 0 : -1;
    }
}

package app.status.recent.ui;

import app.status.recent.adapter.StatusAdapter;

import android.view.View;

/**
 * Runs on the UI thread after a load. The grid and adapter are touched only while getActivity() is non-null,
 * and the empty view shows whenever the list is null or empty.
 */
public class ShowStatusesRunnable implements Runnable {
    public final RecentStatusFragment2.LoadStatusesTask task;

    public ShowStatusesRunnable(RecentStatusFragment2.LoadStatusesTask loadStatusesTask) {
        this.task = loadStatusesTask;
    }

    @Override
    public void run() {
        if (task.fragment.getActivity() != null) {
            if (task.fragment.statusItems != null && task.fragment.statusItems.size() != 0) {
                task.fragment.adapter = new StatusAdapter(task.fragment, task.fragment.statusItems, task.fragment);
                task.fragment.imageGrid.setAdapter(task.fragment.adapter);
                task.fragment.imageGrid.setVisibility(View.VISIBLE);
            }
            task.fragment.loaderLayout.setVisibility(View.GONE);
        }

        if (task.fragment.statusItems == null || task.fragment.statusItems.size() == 0) {
            task.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            task.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}

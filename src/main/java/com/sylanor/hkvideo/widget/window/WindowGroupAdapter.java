package com.sylanor.hkvideo.widget.window;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the state of a {@link WindowGroup}: its windows, the selected one, the window mode (mode n
 * shows n x n windows per page) and the page shown. Windows on the page are visible and get
 * userVisibleHint true, the others are gone with userVisibleHint false.
 * <p>
 * Written in Java so that Kotlin callers can use both {@code getCurrentWindowItem()} and the
 * {@code currentWindowItem} property.
 */
public class WindowGroupAdapter {
    private final WindowGroup windowGroup;
    private final List<WindowItemView> windowItemStructAllList;
    private WindowItemView currentWindowItem;
    private int windowMode = 1;
    private int currentPage;
    private boolean doubleClickEnable = true;
    /** The mode to go back to after a double tap enlarged a window, or 0. */
    private int modeBeforeEnlarge;

    public WindowGroupAdapter(WindowGroup windowGroup, List<? extends WindowItemView> windows) {
        this.windowGroup = windowGroup;
        this.windowItemStructAllList = Collections.unmodifiableList(new ArrayList<WindowItemView>(windows));
        for (WindowItemView window : windows) {
            window.setWindowGroupAdapter(this);
        }
    }

    /** The selected window, or null before one is selected. */
    public WindowItemView getCurrentWindowItem() {
        return currentWindowItem;
    }

    /** All windows of the group, on every page. */
    public List<WindowItemView> getWindowItemStructAllList() {
        return windowItemStructAllList;
    }

    public int getWindowMode() {
        return windowMode;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** The windows of the page shown, in layout order. */
    public List<WindowItemView> getPageWindows() {
        int perPage = windowMode * windowMode;
        int from = Math.min(currentPage * perPage, windowItemStructAllList.size());
        int to = Math.min(from + perPage, windowItemStructAllList.size());
        return windowItemStructAllList.subList(from, to);
    }

    /**
     * Shows n x n windows per page (1 or 2 with the four windows of a group), on the page that holds
     * the selected window.
     */
    public void setWindowMode(int mode) {
        int perPage = Math.max(1, mode * mode);
        int index = currentWindowItem == null ? 0 : windowItemStructAllList.indexOf(currentWindowItem);
        modeBeforeEnlarge = 0;
        setPageChangeEvent(Math.max(index, 0) / perPage, mode);
    }

    /**
     * Shows the given page in the given mode. When the selected window is not on it, the page's
     * first window is selected.
     */
    public void setPageChangeEvent(int page, int mode) {
        int maxMode = (int) Math.ceil(Math.sqrt(windowItemStructAllList.size()));
        windowMode = Math.max(1, Math.min(mode, maxMode));
        int perPage = windowMode * windowMode;
        int pages = Math.max(1, (windowItemStructAllList.size() + perPage - 1) / perPage);
        currentPage = Math.max(0, Math.min(page, pages - 1));
        List<WindowItemView> shown = getPageWindows();
        for (WindowItemView window : windowItemStructAllList) {
            boolean visible = shown.contains(window);
            window.setVisibility(visible ? View.VISIBLE : View.GONE);
            window.setUserVisibleHint(visible);
        }
        if (currentWindowItem == null || !shown.contains(currentWindowItem)) {
            selectWindow(shown.isEmpty() ? null : shown.get(0));
        }
        windowGroup.requestLayout();
    }

    /** Whether a double tap enlarges a window to the whole group (and back). */
    public void setAllDoubleClickEnable(boolean enable) {
        doubleClickEnable = enable;
    }

    /** Makes the window the selected one. */
    public void selectWindow(WindowItemView window) {
        if (currentWindowItem != null) {
            currentWindowItem.setWindowSelected(false);
        }
        currentWindowItem = window;
        if (window != null) {
            window.setWindowSelected(true);
        }
    }

    /** A tap on a window: selects it, then tells its listener which window was selected before. */
    public void onWindowSingleClick(WindowItemView window) {
        int selectedId = currentWindowItem == null ? -1 : currentWindowItem.getWindowId();
        selectWindow(window);
        window.notifySingleClick(selectedId);
    }

    /** A double tap on a window: shows it alone, or goes back to the mode it was enlarged from. */
    public void onWindowDoubleClick(WindowItemView window) {
        if (!doubleClickEnable) {
            return;
        }
        selectWindow(window);
        if (windowMode > 1) {
            int previous = windowMode;
            setWindowMode(1);
            modeBeforeEnlarge = previous;
        } else if (modeBeforeEnlarge > 1) {
            setWindowMode(modeBeforeEnlarge);
        }
    }
}

package com.cg.baseproject.base;

/**
 * MVP view of the base library: the same contract as {@link com.hl.arch.mvp.BaseView}, kept under
 * this name for the screens that import it from here.
 */
public interface BaseView extends com.hl.arch.mvp.BaseView {
}

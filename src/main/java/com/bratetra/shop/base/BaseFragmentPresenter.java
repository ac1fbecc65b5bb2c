/*
 * Empty type that bounds BaseFragment's presenter parameter.
 */
package com.bratetra.shop.base;

/**
 * Unlike BasePresenter it has no lifecycle hooks, and BaseFragment.setPresenter calls nothing on
 * it.
 */
public class BaseFragmentPresenter {

}

/*
 * Declares a contract that reports an item count and returns a View for each position.
 */
package com.tordatix.likeornot;

import android.view.View;
import android.view.ViewGroup;

public interface IAdapter {

    int getCount();

    View getView(View convertView, ViewGroup container, int position);

}

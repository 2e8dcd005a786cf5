/*
 * Callback receiving the position of a tapped schedule row.
 */
package com.telrilia.android.rapidkl;

interface RefreshInterface
{
    void refreshselect(int v_item);
}

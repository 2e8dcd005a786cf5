/*
 * Callback through which a tapped SearchAdapter row reports its station and the adapter's id.
 */
package com.telrilia.android.rapidkl;

public interface SearchResult {
    void setResult(int v_id, StationObject v_result);
}

package app.data;

import androidx.room.RoomDatabase;

import app.model.profile.NodeUtils;
import app.model.search.SearchHistory;

public final class SearchHistoryInsertAdapter extends d2.h_2 {

    public SearchHistoryInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // A row that conflicts on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `search_history` (`search_param`,`search_date`) VALUES (?,?)";
    }

    @Override
    public final void e(i2.f_2 statement, Object entity) {
        SearchHistory searchHistory = (SearchHistory) entity;
        statement.z(1, searchHistory.searchParam);
        // The date is stored as the string NodeUtils.fromDate produces, and getSearches orders
        // rows by that stored value.
        statement.z(2, NodeUtils.fromDate(searchHistory.searchDate));
    }
}

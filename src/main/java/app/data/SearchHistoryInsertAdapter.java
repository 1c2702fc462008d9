package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.search.model.SearchItem;

public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter<SearchItem> {

    public SearchHistoryInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // A row that conflicts on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `search_history` (`search_param`,`search_date`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SearchItem searchHistory) {
        statement.bindString(1, searchHistory.getQuery());
        // The date is stored as the string DateColumn.fromDate produces, and getSearches orders
        // rows by that stored value.
        statement.bindString(2, DateColumn.fromDate(searchHistory.getDate()));
    }
}

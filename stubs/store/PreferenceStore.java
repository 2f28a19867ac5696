// Stand-in for WorkManager's Preference DAO (renamed): the insert adapter of its table.
package store;

import androidx.work.impl.model.Preference;

import db.Inserter;

public class PreferenceStore {
    public final Inserter<Preference> inserter = new Inserter<>("INSERT OR REPLACE INTO Preference(key,long_value) VALUES(?,?)", (s, e) -> {
        s.bindText(1, e.key);
        if (e.value == null) s.bindNull(2);
        else s.bindNumber(2, e.value);
    });
}

// Stand-in for WorkManager's Dependency DAO (renamed): the insert adapter of its table.
package store;

import androidx.work.impl.model.Dependency;

import db.Inserter;

public class DependencyStore {
    public final Inserter<Dependency> inserter = new Inserter<>("INSERT OR IGNORE INTO Dependency(work_spec_id,prerequisite_id) VALUES(?,?)", (s, e) -> {
        s.bindText(1, e.workSpecId); s.bindText(2, e.prerequisiteId);
    });
}

// Stand-in for WorkManager's WorkSpec DAO (renamed): the insert adapter of its table.
package store;

import androidx.work.impl.model.WorkSpec;

import db.Inserter;

public class WorkSpecStore {
    public final Inserter<WorkSpec> inserter = new Inserter<>("INSERT OR IGNORE INTO workspec(id,state,worker_class_name) VALUES(?,?,?)", (s, e) -> {
        s.bindText(1, e.id); s.bindNumber(2, e.state.ordinal()); s.bindText(3, e.workerClassName);
    });
}

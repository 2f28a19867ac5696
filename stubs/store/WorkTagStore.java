// Stand-in for WorkManager's WorkTag DAO (renamed): the insert adapter of its table.
package store;

import androidx.work.impl.model.WorkTag;

import db.Inserter;

public class WorkTagStore {
    public final Inserter<WorkTag> inserter = new Inserter<>("INSERT OR IGNORE INTO WorkTag(tag,work_spec_id) VALUES(?,?)", (s, e) -> {
        s.bindText(1, e.tag); s.bindText(2, e.workSpecId);
    });
}

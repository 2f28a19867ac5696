// Stand-in for WorkManager's SystemIdInfo DAO (renamed): the insert adapter of its table.
package store;

import androidx.work.impl.model.SystemIdInfo;

import db.Inserter;

public class SystemIdStore {
    public final Inserter<SystemIdInfo> inserter = new Inserter<>("INSERT OR REPLACE INTO SystemIdInfo(work_spec_id,generation,system_id) VALUES(?,?,?)", (s, e) -> {
        s.bindText(1, e.workSpecId); s.bindNumber(2, e.generation); s.bindNumber(3, e.systemId);
    });
}

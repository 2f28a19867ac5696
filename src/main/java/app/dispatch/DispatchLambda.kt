/*
 * Runs one of twelve one-argument actions chosen by kind, casting the stored receiver and
 * argument, and usually the call argument, to the types that kind needs. Kinds 0 and 1 run chat
 * store queries in a session. Kind 2 cancels a task and forwards a signal. Kinds 3–5, 8 and 9
 * insert a WorkManager record through a store's inserter. Kinds 6 and 7 update one workspec column
 * by id. Kind 10 removes a scheduled task from a handler, and any other kind looks up a bonded
 * Bluetooth device. A value of the wrong type for its kind fails the cast.
 */
package app.dispatch

import android.bluetooth.BluetoothAdapter

import androidx.work.impl.model.Dependency
import androidx.work.impl.model.Preference
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTypeConverters

import bluetooth.BluetoothConnector
import channels.BufferedSink
import channels.EventSink
import db.DbConnection
import dbutil.DbHelpers
import endpoints.Endpoint
import jobs.Cancellable
import jobs.CancellableTask
import permissions.BluetoothPermissions
import persistence.Session
import scheduling.HandlerScheduler
import signals.Signal
import store.DependencyStore
import store.PreferenceStore
import store.SystemIdStore
import store.WorkSpecStore
import store.WorkTagStore
import tasks.ScheduledTask
import work.WorkData
import work.WorkState

class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The stored string and the fixed key trigger_temp_chid go to the query together with
            // the caller's session.
            0 -> { ChatStoreQueries.runWithKey(receiver as ChatStore, argument as String, "trigger_temp_chid", p1 as Session) }
            1 -> { ChatStoreQueries.runWithList(receiver as ChatStore, argument as List<Any?>, p1 as Session) }
            2 -> {
                val task: Cancellable = receiver as CancellableTask
                val sink = argument as EventSink
                val signal = p1 as Signal
                // Cancels with a null cause first and only then offers the signal; this kind
                // expects the sink to be a BufferedSink.
                task.cancel(null)
                (sink as BufferedSink).offer(signal)
                Unit
            }
            3 -> {
                val dependency = argument as Dependency
                val connection = p1 as DbConnection
                (receiver as DependencyStore).inserter.insert(connection, dependency)
                Unit
            }
            4 -> {
                val preference = argument as Preference
                val connection = p1 as DbConnection
                (receiver as PreferenceStore).inserter.insert(connection, preference)
                Unit
            }
            5 -> {
                val info = argument as SystemIdInfo
                val connection = p1 as DbConnection
                (receiver as SystemIdStore).inserter.insert(connection, info)
                Unit
            }
            6 -> {
                val state = receiver as WorkState
                val id = argument as String
                val connection = p1 as DbConnection
                // The state is bound as the integer WorkTypeConverters gives for it to the first
                // placeholder and the id to the second; placeholders are numbered from 1.
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                // Yields the number of rows changed by the update.
                val changedRows = try {
                    statement.bindNumber(1, WorkTypeConverters.stateToInt(state).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    // The count is read right after step, so it reflects this update: 1 if one row
                    // has the id, 0 if none matches.
                    DbHelpers.changedRows(connection)
                } finally {
                    // The finally block closes the statement even when binding or stepping throws,
                    // and the exception still propagates.
                    statement.close()
                }
                changedRows
            }
            7 -> {
                val data = receiver as WorkData
                val id = argument as String
                val connection = p1 as DbConnection
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    // The WorkData is turned into bytes for the blob column; unlike kind 6 this
                    // kind returns Unit rather than a row count.
                    statement.bindBlob(1, DbHelpers.toBytes(data))
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            8 -> {
                val spec = argument as WorkSpec
                val connection = p1 as DbConnection
                (receiver as WorkSpecStore).inserter.insert(connection, spec)
                Unit
            }
            9 -> {
                val tag = argument as WorkTag
                val connection = p1 as DbConnection
                (receiver as WorkTagStore).inserter.insert(connection, tag)
                Unit
            }
            10 -> {
                val scheduler = receiver as HandlerScheduler
                val task = argument as ScheduledTask
                // Drops pending posts of this exact task object from the handler; a run already in
                // progress is not stopped.
                scheduler.handler.removeCallbacks(task)
                Unit
            }
            else -> {
                // Finds the paired device named like the endpoint; null without the Bluetooth permission.
                val connector = receiver as BluetoothConnector
                val adapter = argument as BluetoothAdapter
                val endpoint = p1 as Endpoint
                val context = connector.context
                if (BluetoothPermissions.canConnect(context)) {
                    // Takes the first bonded device whose name equals the endpoint's, so with
                    // duplicate names the set's iteration order decides; yields null when no name
                    // matches.
                    adapter.bondedDevices.firstOrNull { it.name == endpoint.name }
                } else {
                    null
                }
            }
        }
    }
}

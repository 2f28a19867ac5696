// Stand-in for Compose's SessionMutex.Session (renamed): the running session's job and value.
package app.mutation

import app.coroutines.JobHandle

class ActiveMutation(val job: JobHandle, val value: Any?)

package com.daltavia.pins_common.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the modules' repositories: their reads and writes run off the main thread.
 */
abstract class BaseRepository {

    protected suspend fun <T> onIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}

package com.elvalia.filterdatalib.zalvevex.model

/**
 * Where a model's files come from: the bundled assets or the remote host.
 */
enum class Origin {
    ASSET,
    REMOTE
}

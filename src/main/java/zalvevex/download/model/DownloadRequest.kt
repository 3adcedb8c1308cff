package zalvevex.download.model

/**
 * Files to download together.
 */
data class DownloadRequest(val downloadRequestItems: List<DownloadRequestItem>)

data class DownloadRequestItem(val url: String)

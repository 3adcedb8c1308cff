/*
 * Merges asset and remote data into one output, using the combined status.
 */
package com.app.json.repository.mapper;

import com.elvalia.japperlib.data.Status;

public interface CombineMapper< Input, Output> {
    Output combine(Input assetData, Input remoteData, Status status);
}

package de.symetix.mappecc.client.common.remote.models;

/**
 * Marks a class as a model that gson reads from or writes to the backend's JSON.
 */
public interface JSONModelType {
}

// Stands in for a library internal the code shrinker merged and renamed (controllers.ControllerPlugin: a consumer of a service SDK's heartbeats); not on the class path.
package controllers;

/** Marks a library that wants heartbeats sent. */
public interface ControllerPlugin {
}

/*
 * Collects timing data for one user interaction at a time and posts it through
 * PerformanceTimingsApi. A single static MonitoringHandler holds the performance timing model, and
 * the constructor fills in its client, OS and version fields once. startMonitoringUserInteraction
 * clears the model's resource and user timing lists and begins a new UserTimingModel with a fresh
 * transaction id. finish or finishMonitoringUserInteraction then stamp the end time, add that
 * model to the handler, set a status on the first user timing and send the whole model with a
 * blocking call. Start and both finish methods lock on HANDLER.
 */
package de.symetix.mappecc.client.android.common.monitoring;

import timber.log.Timber;

import android.support.annotation.NonNull;


import com.google.common.base.i;
import com.google.common.base.l;
import com.google.common.collect.Lists;
import com.google.common.collect.o;

import de.symetix.mappecc.client.android.common.restclient.apis.PerformanceTimingsApi;
import de.symetix.mappecc.client.android.common.restclient.models.PerformanceTimingModel;
import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel;
import de.symetix.mappecc.client.android.common.restclient.models.UserTimingModel;
import de.pritevel.Box7Client.monitoring.MonitoringHandler;
import de.symetix.mappecc.client.android.general.appglobals.RequestManager;
import de.symetix.mappecc.client.android.general.apputils.SystemUtils;
import de.symetix.mappecc.client.android.general.requests.box7.client.Box7APIClient;
import config.Box7ClientConfig;
import de.symetix.mappecc.client.android.general.requests.box7.tag.Box7RequestTags;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.a.a.c.g;
import org.joda.time.DateTime;

public class MonitoringHelper {

  /**
   * Static, so every instance and every caller of getHandler share the same handler and the same
   * timing model.
   */
  private final static MonitoringHandler HANDLER = new MonitoringHandler();
  static private volatile MonitoringHelper instance;
  /**
   * Holds the interaction begun by startMonitoringUserInteraction; both finish methods act only
   * while currentInteraction.b() holds, and reassign it to i.e() after sending.
   */
  private i<UserTimingModel>     currentInteraction = i.e();

  private Box7ClientConfig box7LibConfig;
  private RequestManager requestManager;
  private SystemUtils systemUtils;
  private Box7APIClient  box7Client;
  private PerformanceTimingsApi api;

  private MonitoringHelper(Box7ClientConfig box7LibConfig, RequestManager requestManager, SystemUtils systemUtils, Box7APIClient box7Client) {

    this.box7LibConfig = box7LibConfig;
    this.requestManager = requestManager;
    this.systemUtils = systemUtils;
    this.box7Client = box7Client;

    // Creating the service here means api is set before any send; startMonitoringUserInteraction
    // creates it again on each start.
    api = this.box7Client.createService(PerformanceTimingsApi.class);

    config();
  }

  private void config() {
    PerformanceTimingModel performanceTimingModel = HANDLER.getPerformanceTimingModel();
    performanceTimingModel.setClient(box7LibConfig.getClientId());
    performanceTimingModel.setOsType(PerformanceTimingModel.OsTypeEnum.ANDROID);
    performanceTimingModel.setResourceTimings(Lists.<ResourceTimingModel>b(10));
    performanceTimingModel.setUserTimings(Lists.<UserTimingModel>b(10));
    // The build model is stripped of parentheses and has semicolons turned into pipes before g.a
    // and g.c are applied, e.g. "Pixel (3); x" becomes "Pixel 3| x".
    performanceTimingModel.setOsVersion(g.c(g.a(box7LibConfig.getBuildModel().replace("(", "").replace(")", "").replace(";", "|"))));
    performanceTimingModel.setClientVersion(box7LibConfig.getClientVersion());
    HANDLER.setConnectionTypeEnum(systemUtils.getConnectionType());
    HANDLER.setPerformanceTimingModel(performanceTimingModel);
  }

  @NonNull
  public static MonitoringHandler getHandler() {
    return HANDLER;
  }

  /**
   * The arguments are used only on the first call; later calls return the existing instance and
   * ignore whatever is passed.
   */
  public static MonitoringHelper getInstance(Box7ClientConfig box7LibConfig, RequestManager requestManager, SystemUtils systemUtils, Box7APIClient box7Client) {
    if (MonitoringHelper.instance == null) {
      MonitoringHelper.instance = new MonitoringHelper(box7LibConfig, requestManager, systemUtils, box7Client);
    }
    return MonitoringHelper.instance;
  }

  /**
   * Removing the dashes from the UUID string leaves 32 hex characters, e.g. "123e4567-e89b-..."
   * becomes "123e4567e89b...".
   */
  private String getTransactionId() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  /**
   * Reads currentInteraction.c() without the HANDLER lock, so call it only between
   * startMonitoringUserInteraction and a finish method.
   */
  public void addProperties(@NonNull Map<String, String> properties) {
    currentInteraction.c().setProperties(properties);
  }

  public void checkConnectionType() {
    HANDLER.setConnectionTypeEnum(systemUtils.getConnectionType());
  }

  /**
   * The status comes from the caller; if setting it on the first user timing throws, 444 is stored
   * instead and the model is still sent.
   */
  public void finish(int statusCode) {
    synchronized (HANDLER) {
      if (currentInteraction.b()) {
        Timber.e("Closed Monitoring in wrong scope Check errors eg. 502 Technical problems MCE");
        currentInteraction.c().setFinishedAt(DateTime.now());
        HANDLER.addUserTimingModel(currentInteraction.c());

        try {
          // Index 0 is the interaction just added, provided start cleared the user timing list
          // beforehand.
          HANDLER.getUserTimingModels().get(0).setStatus(statusCode);
        } catch (Exception e) {
          Timber.d(e);
          HANDLER.getUserTimingModels().get(0).setStatus(444);
        }

        // The request runs while HANDLER is locked, so any other start or finish call waits until
        // it returns.
        requestManager.callBlocking(api.createPerformanceTimings("ayyildiz", HANDLER.getPerformanceTimingModel()), Box7RequestTags.PERFORMANCE_MONITORING_REQUEST);
        currentInteraction = i.e();
      }
    }
  }

  /**
   * Differs from finish in deriving the status from the handler's resource timings and in passing
   * false to callBlocking.
   */
  public void finishMonitoringUserInteraction() {
    synchronized (HANDLER) {
      if (currentInteraction.b()) {
        currentInteraction.c().setFinishedAt(DateTime.now());
        HANDLER.addUserTimingModel(currentInteraction.c());

        // use the status of the last resource timing, 200 if it is null, 444 if there is none
        try {
          Iterable<ResourceTimingModel> resourceTimingModels = HANDLER.getResourceTimingModels();
          ResourceTimingModel lastModel;
          if (resourceTimingModels instanceof List) {
            List<ResourceTimingModel> list = (List<ResourceTimingModel>) resourceTimingModels;
            if (list.isEmpty()) {
              throw new NoSuchElementException();
            }
            lastModel = list.get(list.size() - 1);
          } else {
            lastModel = o.a(resourceTimingModels.iterator());
          }
          // E.g. timings with statuses 200 then 404 store 404; an empty list throws and ends in
          // 444, as does a last timing whose status is null, since intValue then throws.
          HANDLER.getUserTimingModels().get(0).setStatus(lastModel != null ? lastModel.getStatus().intValue() : 200);
        } catch (Exception e) {
          Timber.d(e);
          HANDLER.getUserTimingModels().get(0).setStatus(444);
        }

        requestManager.callBlocking(api.createPerformanceTimings("ayyildiz", HANDLER.getPerformanceTimingModel()), Box7RequestTags.PERFORMANCE_MONITORING_REQUEST, false);
        Timber.d("Closing Monitoring %s", currentInteraction);
        currentInteraction = i.e();
      }
    }
  }

  /**
   * Waits on the HANDLER lock for any finish in progress; clearing both lists drops timings left
   * from an earlier interaction so the next send holds only this one. Returns this for chaining.
   */
  public MonitoringHelper startMonitoringUserInteraction(String interactionName) {
    synchronized (HANDLER) {
    api = box7Client.createService(PerformanceTimingsApi.class);

    l.a(api, "setBox7Lib() not called goning to crash NOW!");
    HANDLER.getPerformanceTimingModel().getResourceTimings().clear();
    HANDLER.getPerformanceTimingModel().getUserTimings().clear();

    currentInteraction = i.b(new UserTimingModel());
    if (currentInteraction.b()) {
      currentInteraction.c().setConnectionType(systemUtils.getConnectionType());
      currentInteraction.c().setStartedAt(DateTime.now());
      currentInteraction.c().setName(interactionName);
      String transactionId = getTransactionId();
      // The same id goes onto the handler and the user timing, so both carry matching transaction
      // ids.
      HANDLER.setUuid(transactionId);
      currentInteraction.c().setTransactionId(transactionId);
      HANDLER.setConnectionTypeEnum(systemUtils.getConnectionType());
    }
    }

    return this;
  }

}

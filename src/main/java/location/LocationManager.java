/*
 * Keeps the current Usercentrics location and persists it through a DefaultLocationRepository's
 * local storage. loadLocation prefers a location stored under the injected-location key and falls
 * back to the cached copy when the network strategy allows. On success it hands the result to
 * saveLocation, which updates the field and rewrites the cache. Both keys hold a
 * LocationDataResponse encoded as JSON by the shared JsonProvider.
 */
package location;

import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.LocationDataResponse;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import json.JsonProvider;

import kotlinx.serialization.KSerializer;

import locationdata.DefaultLocationRepository;
import locationdata.LocationRepository;

import network.NetworkStrategy;

import storage.StorageKey;

import xm.b0_2;
import kotlin.jvm.internal.Intrinsics;
public final class LocationManager {

   public final LocationRepository repository;
   public final NetworkStrategy networkStrategy;
   /**
    * Starts as a UsercentricsLocation constructed with 0, so it is non-null before any load, and
    * only saveLocation replaces it.
    */
   public UsercentricsLocation location;

   public LocationManager(DefaultLocationRepository locationRepository, NetworkStrategy networkStrategy) {
      Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
      Intrinsics.checkNotNullParameter(networkStrategy, "networkStrategy");
      this.repository = locationRepository;
      this.networkStrategy = networkStrategy;
      this.location = new UsercentricsLocation(0);
   }

   public final boolean loadLocation() {
      // The cast holds for objects built by this class's constructor, which accepts only
      // DefaultLocationRepository.
      DefaultLocationRepository locationRepository = (DefaultLocationRepository) this.repository;
      String injectedKey = StorageKey.INJECTED_LOCATION.getKey();
      String injectedJson = locationRepository.localDataSource.storage.getString(injectedKey, null);
      LocationData injectedData;
      // A null from storage means nothing was injected, and decoding is skipped.
      if(injectedJson == null) {
         injectedData = null;
      } else {
         KSerializer serializer = LocationDataResponse.Companion.serializer();
         // This unwraps the response to its LocationData and then to the location inside it.
         injectedData = ((LocationDataResponse) JsonProvider.json.a(serializer, injectedJson)).a;
      }

      UsercentricsLocation aLocation;
      if(injectedData != null) {
         aLocation = injectedData.a;
      } else {
         aLocation = null;
      }

      // fall back to the cached location when no injected location is present
      if((aLocation == null || aLocation.a()) && this.networkStrategy.useCache) {
         String cacheKey = StorageKey.LOCATION_CACHE.getKey();
         String cachedJson = locationRepository.localDataSource.storage.getString(cacheKey, null);
         LocationData cachedData;
         if(cachedJson == null) {
            cachedData = null;
         } else {
            KSerializer serializer = LocationDataResponse.Companion.serializer();
            cachedData = ((LocationDataResponse) JsonProvider.json.a(serializer, cachedJson)).a;
         }
         aLocation = cachedData != null ? cachedData.a : null;
      }

      // When neither source is usable, the method returns false and leaves this.location and the
      // cache untouched.
      if(aLocation == null || aLocation.a()) {
         return false;
      }
      Intrinsics.checkNotNull(aLocation);
      // Saving an injected location also copies it under the cache key, so the cache branch can
      // find it later.
      this.saveLocation(aLocation);
      return true;
   }

   public final void saveLocation(UsercentricsLocation location) {
      Intrinsics.checkNotNullParameter(location, "location");
      // The field is set before the write, so it already holds the new location even if encoding
      // or storage then throws.
      this.location = location;
      DefaultLocationRepository locationRepository = (DefaultLocationRepository) this.repository;
      LocationDataResponse aLocationDataResponse = new LocationDataResponse(new LocationData(location));
      sn.c_2 format = JsonProvider.json;
      String encoded = format.b(f9.a_2.F(format.b, b0_2.b(LocationDataResponse.class)), aLocationDataResponse);
      // The cache branch of loadLocation decodes this string with the LocationDataResponse
      // serializer.
      String cacheKey = StorageKey.LOCATION_CACHE.getKey();
      locationRepository.localDataSource.storage.putString(cacheKey, encoded);
   }
}

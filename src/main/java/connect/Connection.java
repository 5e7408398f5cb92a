/*
 * Keeps one process-wide connection to the surveillance station and offers static calls that send
 * its web API requests through Apache HttpClient. initSynologyConnection runs the startup order:
 * set the base URL, query the API list, log in to capture session cookies, load the camera list,
 * and then start the motion connector and the local server. Most later requests copy the stored
 * cookie store into a fresh HttpClientContext. Parsed responses go to IObjectListener instances,
 * API messages to IAPIListener and motion events to IMotionListener. streamMap keeps stream and
 * motion threads by raw camera id with a usage count, so callers can share a thread, and the
 * WithOwnId methods first turn a stored camera id into its raw id.
 */
package connect;

import connect.interfaces.IMotionThread;
import connect.listener.IAPIListener;
import connect.listener.IMotionListener;
import connect.listener.IObjectListener;
import connect.mjpeg.MJPEGThread;
import connect.mjpeg.test.MJPEGThread2;
import connect.mjpeg.test.dritterVersuch.MJPEGThread3;
import connect.motion.MotionServiceAPIConnect;
import connect.singlemotion.MotionServiceThread;

import database.CameraObject;

import exception.NoInitializedConnection;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import motion.MotionConnector;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.HttpClients;

import request.syno.helper.CAMERA_ID;
import request.syno.helper.externalRecording.ActionType;
import request.syno.helper.ptz.ControlPTZ;
import request.syno.helper.ptz.DirectionPTZ;
import request.syno.helper.ptz.MoveTypePTZ;
import request.syno.surveillancestation.camera.GetLiveViewPath;
import request.syno.surveillancestation.camera.GetSnapshot;
import request.syno.surveillancestation.externalRecording.Record;
import request.syno.surveillancestation.notification.schedule.GetAccessControlControllerSchedule;
import request.syno.surveillancestation.notification.schedule.GetCameraSchedule;
import request.syno.surveillancestation.ptz.Focus;
import request.syno.surveillancestation.ptz.Home;
import request.syno.surveillancestation.ptz.Move;
import request.syno.surveillancestation.ptz.Zoom;

import response.Response;
import response.syno.api.auth.LoginResponse;
import response.syno.api.auth.answer.SID_Value;
import response.syno.api.info.QueryInfoResponse;
import response.syno.surveillancestation.camera.GetSnapshotResponse;
import response.syno.surveillancestation.camera.ListResponse;
import response.syno.surveillancestation.camera.answer.Camera_List_Object;
import response.syno.surveillancestation.externalRecording.RecordResponse;

import server.ServerSurveillance;

import storage.APIStorage;
import storage.SettingStorage;
import storage.connection.SettingsConnection;

import tools.GenericPairVO;
import tools.Tools;

/**
 * Singleton whose static methods all act on the instance held in connection. The constructor is
 * private, so the instance comes only from initConnection, and releaseConnection drops it so that
 * a later initConnection builds a new one.
 */
public class Connection {

	/**
	 * The one live instance: null before initConnection and after releaseConnection. Most static
	 * methods dereference it directly, so they may only run between those two calls.
	 */
	private static Connection connection;

	/**
	 * Base URL of the station. initConnection replaces the initial value through setDestination,
	 * and getDestinationIP returns whatever is current.
	 */
	private String ipOrNameDiskstation="http://192.168.150.117:5000";

	/**
	 * Listeners called by fireIAPIMessage with a status code and a message body. These are plain
	 * ArrayLists, so a listener added twice is called twice, and a removal drops only its first
	 * occurrence.
	 */
	private List<IAPIListener> iAPIListener=new ArrayList<IAPIListener>();
	/**
	 * Listeners that receive every Response passed to fireIObject.
	 */
	private List<IObjectListener> iObjectListeners=new ArrayList<IObjectListener>();
	/**
	 * Listeners that receive the endpoint values passed to fireIMotion.
	 */
	private List<IMotionListener> iMotionListener=new ArrayList<IMotionListener>();

	/**
	 * Shared client created in the constructor. Many methods recreate it when it is null. The
	 * snapshot, PTZ, recording and MJPEG start methods build their own short-lived client instead
	 * and only borrow the cookie store.
	 */
	private HttpClient httpclient;
	/**
	 * Context of the latest request on the shared client. Each such request replaces it with a new
	 * one, so it never outlives the next call.
	 */
	private HttpClientContext context;
	/**
	 * Cookies captured by doConnect and attached to each cookie-based request. While it is null,
	 * those requests go out with a fresh context that has no session cookies.
	 */
	private CookieStore cookieStore;
	/**
	 * One thread per raw camera id, paired with the number of callers using it. A start puts a
	 * count of 1 or adds one. A stop subtracts one and stops the thread once the count reaches
	 * zero or less.
	 */
	private HashMap<Integer, GenericPairVO<IMotionThread,Integer>> streamMap;
	/**
	 * Client for the external motion service. Its settings are read once in the constructor, and
	 * initSynologyConnection hands it to MotionConnector.
	 */
	private MotionServiceAPIConnect motionServiceAPI;

	/**
	 * Runs only from initConnection, and only when no instance exists yet.
	 */
	private Connection(){
		streamMap=new HashMap<Integer, GenericPairVO<IMotionThread,Integer>>();
		httpclient = HttpClients.createDefault();
		motionServiceAPI=new MotionServiceAPIConnect();
		motionServiceAPI.readSettings();
	}

	/**
	 * The order of the steps matters. The login stores the cookie store that getCammeraList copies
	 * into its context, and the camera map that getCammeraList fills is what the stream, PTZ and
	 * recording calls look up later.
	 */
	public static void initSynologyConnection() throws ClientProtocolException, IOException {
		SettingsConnection settingsConnection=SettingStorage.getSettingsConnection();
		if(settingsConnection.getIpStation()==null || settingsConnection.getIpStation().equals("0.0.0.0"))
			return;
		initConnection("http://"+settingsConnection.getIpStation()+":5000");
		Connection.doAPIOverview();
		Connection.doConnect(settingsConnection.getUserName(), settingsConnection.getPassword());
		Connection.getCammeraList();
		// Runs after the login and the camera list, and receives the motion service client created
		// in the constructor.
		MotionConnector.createInstance(connection.motionServiceAPI);
		ServerSurveillance.serverStart();
	}

	/**
	 * Tears down in this order: cached API data is cleared, the local server is stopped, every
	 * tracked thread is stopped, the shared client is closed and the singleton is dropped. When
	 * connection is null, only the storage and server steps run.
	 */
	public static void releaseConnection(){
		APIStorage.clearAll();
		ServerSurveillance.serverStop();
		if(connection!=null) {
			// Each tracked thread is stopped whatever its usage count is. Entries with a null
			// thread are skipped.
			for(GenericPairVO<IMotionThread,Integer> value:connection.streamMap.values()) {
				if(value.getLeft()!=null)
					value.getLeft().stopThread();
			}
			connection.streamMap.clear();
			// Clients from HttpClients.createDefault are CloseableHttpClient instances, so closing
			// here releases their pooled connections.
			if(connection.httpclient instanceof Closeable) {
				try {
					((Closeable)connection.httpclient).close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// From here on, a new initConnection is needed before any method that dereferences
			// connection.
			connection=null;
		}
	}

	/**
	 * Creates the singleton on the first call. Later calls only change the destination, so
	 * listeners, threads and cookies survive a second call.
	 */
	public static void initConnection(String ipOrNameDiskstation){
		if(connection==null)
			connection=new Connection();
		connection.setDestination(ipOrNameDiskstation);
	}

	private void setDestination(String ipOrNameDiskstation){
		this.ipOrNameDiskstation=ipOrNameDiskstation;
	}

	/**
	 * Requires an initialised connection.
	 */
	public static String getDestinationIP(){
		return connection.ipOrNameDiskstation;
	}

	/**
	 * Throws NoInitializedConnection instead of keeping the listener, so callers must register
	 * after initConnection. The remove methods instead ignore a missing connection.
	 */
	public static void addIAPIListener(IAPIListener toAddListener) throws NoInitializedConnection{
		if(connection==null)
			throw new NoInitializedConnection();
		connection.iAPIListener.add(toAddListener);
	}

	/**
	 * Returns quietly without an instance, so cleanup code can call it after releaseConnection.
	 */
	public static void removeIAPIListener(IAPIListener toRemoveListener){
		if(connection==null)
			return;
		connection.iAPIListener.remove(toRemoveListener);
	}

	public static void addIObjectListener(IObjectListener toAddListener) throws NoInitializedConnection{
		if(connection==null)
			throw new NoInitializedConnection();
		connection.iObjectListeners.add(toAddListener);
	}

	public static void addIMotionListener(IMotionListener toAddListener) throws NoInitializedConnection{
		if(connection==null)
			throw new NoInitializedConnection();
		connection.iMotionListener.add(toAddListener);
	}

	public static void removeIMotionListener(IMotionListener toRemoveListener){
		if(connection==null)
			return;
		connection.iMotionListener.remove(toRemoveListener);
	}

	/**
	 * Passes the endpoint value to each motion listener in registration order. It requires
	 * connection to be set.
	 */
	public static void fireIMotion(String entryPointValue){
		for(IMotionListener iMotionListener:connection.iMotionListener){
			iMotionListener.setMotionDetect(entryPointValue);
		}
	}

	/**
	 * Removes the listener, then releases one use of that camera's thread. The stored id is mapped
	 * to its raw id through the saved camera list, and the usage count is lowered. At zero or
	 * below, the thread is stopped and the entry removed. Example: two viewers give a count of 2;
	 * the first removal leaves 1 and the stream keeps running, and the second removal reaches 0
	 * and stops it.
	 */
	public static void removeIObjectListener(long kameraid_software, IObjectListener toRemoveListener){
		Connection.removeIObjectListener(toRemoveListener);
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				int ansprechId=gespeicherteKameras.get(i).getKameraid().getRawCameraId();
				GenericPairVO<IMotionThread,Integer> mapValue=connection.streamMap.get(ansprechId);
				if(mapValue!=null) {
					mapValue.setRight(mapValue.getRight()-1);
					// An entry with a null thread is kept in the map even when its count drops to
					// zero or below.
					if(mapValue.getRight()<=0 && mapValue.getLeft()!=null) {
						mapValue.getLeft().stopThread();
						connection.streamMap.remove(ansprechId);
					}
				}
				// Only the first saved camera with a matching id is used.
				break;
			}
		}
	}

	public static void removeIObjectListener(IObjectListener toRemoveListener){
		if(connection==null)
			return;
		connection.iObjectListeners.remove(toRemoveListener);
	}

	/**
	 * Requires connection to be set. Each IAPIListener receives the same status code and body.
	 */
	public static void fireIAPIMessage(int statusCode, String messageFromBody){
		for(IAPIListener listener:connection.iAPIListener){
			listener.setIAPIAnswerValue(statusCode, messageFromBody);
		}
	}

	/**
	 * Each listener receives every response passed here, whichever request produced it.
	 */
	public static void fireIObject(Response response){
		for(IObjectListener listener:connection.iObjectListeners){
			listener.setIObjectChange(response);
		}
	}

	/*
	 * SynologyAPI Info
	 * 
	 */
	public static void doAPIOverview() throws ClientProtocolException, IOException{
		// Fetches the list of APIs the station offers and stores it through APIStorage.fillAPIMap.
		// Unlike most request methods here, it lets exceptions from the request propagate to the
		// caller. The cookies printed below are only logged and are not kept in cookieStore.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 
		request.syno.api.info.Query query=new request.syno.api.info.Query();
		// getResponesObject creates an empty response of the request's response class. The object
		// returned by setHttpResponse then replaces it. Every request method here follows this
		// two-step pattern.
		Response response = Response.getResponesObject(query.getResponseClass());//response object

		connection.context=HttpClientContext.create();
		HttpResponse httpResponse = connection.httpclient.execute(query.getRequest(), connection.context);

		response=response.setHttpResponse(httpResponse);
		// The cast requires the factory to have produced a QueryInfoResponse. Any other type
		// throws ClassCastException to the caller.
		APIStorage.fillAPIMap((QueryInfoResponse) response);
		//get an arraylist of context cookies
		List<Cookie> cookies = connection.context.getCookieStore().getCookies();

		if(cookies.isEmpty()) {
			System.out.println("None");
		} else {
			for (int i = 0; i < cookies.size(); i++) {
				System.out.println("- " + cookies.get(i).toString());
			}
		}
		fireIObject(response);
	}

	/**
	 * Logs in with the sid option and stores the returned session id in APIStorage for the Sid
	 * request variants. Unlike doConnect, it keeps no cookie store. Any failure, including a
	 * failed cast, is discarded by the empty catch, so neither the storage nor the listeners are
	 * updated.
	 */
	public static void doConnectWithSid(String benutzer, String passwort){
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault();
		request.syno.api.auth.Login login=new request.syno.api.auth.Login();
		login.setAccountName(benutzer);
		login.setPassword(passwort);
		// The session id stored from this login is what getCammeraListSid, getCameraSnapshotSid
		// and startStreamWithSid later read from APIStorage.
		login.useSid(true);

		Response response = Response.getResponesObject(login.getResponseClass());//response object
		try {
			connection.context=HttpClientContext.create();
			HttpResponse httpResponse = connection.httpclient.execute(login.getRequest(), connection.context);

			response=response.setHttpResponse(httpResponse);
			APIStorage.fillSID((LoginResponse) response);
			fireIObject(response);
		} catch (Exception e){
		}
	}

	/*
	 * SynologyAPI Cookies 
	 * 
	 */
	public static void doConnect(String benutzer, String passwort){
		// Logs in for the cookie-based session. The reply body is consumed and dropped, and the
		// cookie store of this context becomes the shared cookieStore that every later cookie
		// request attaches. On IOException, cookieStore keeps its previous value.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault();
		request.syno.api.auth.Login login=new request.syno.api.auth.Login();
		login.setAccountName(benutzer);
		login.setPassword(passwort);

		try {
			connection.context=HttpClientContext.create();
			HttpResponse httpResponse = connection.httpclient.execute(login.getRequest(), connection.context);

			HttpEntity entity = httpResponse.getEntity();
			// Consuming the entity finishes reading the reply, so the shared client can reuse the
			// connection for the next request.
			if (entity != null) {
				org.apache.http.util.EntityUtils.consume(entity);
			}

			connection.context.getCookieStore().getCookies();

			// Storing the context's cookie store here is what isCoookieStoreFilled reports, and
			// what later requests copy into their contexts.
			connection.cookieStore=connection.context.getCookieStore();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * SynologyAPI Cookies 
	 * 
	 */
	public static void doLogout(){
		// Sends the logout in a fresh context and only logs the status line. cookieStore is left
		// as it was, so isCoookieStoreFilled still reports true afterwards.
		if(connection.httpclient==null)
			return;
		request.syno.api.auth.Logout logOut=new request.syno.api.auth.Logout();
		try {
			connection.context=HttpClientContext.create();
			HttpResponse httpResponse = connection.httpclient.execute(logOut.getRequest(), connection.context);
			System.out.println("logout?  "+httpResponse.getStatusLine());
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Prints the cookies found in this request's context after the logout.
		if(connection.context.getCookieStore()!=null){
			CookieStore cookieStore=connection.context.getCookieStore();


			List<Cookie> cookies = cookieStore.getCookies();

			for (int i = 0; i < cookies.size(); i++) {
				System.out.println("cookies "+cookies.get(i).toString());
			}
		}
	}

	/**
	 * Cookie-authenticated request for station info. The parsed reply only goes to the object
	 * listeners and is not stored.
	 */
	public static void doSurvGetInfo(){
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault();
		request.syno.surveillancestation.info.GetInfo getInfo=new request.syno.surveillancestation.info.GetInfo();

		Response response = Response.getResponesObject(getInfo.getResponseClass());//response object

		try {
			connection.context=HttpClientContext.create();
			// Without a stored cookie store the request carries no session cookies, yet whatever
			// reply comes back still reaches the listeners.
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(getInfo.getRequest(), connection.context);
			System.out.println("getInfo?  "+httpResponse.getStatusLine());

			response=response.setHttpResponse(httpResponse);

			fireIObject(response);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Instance accessor that the static methods call as connection.getCookieStore(). It is null
	 * until doConnect succeeds.
	 */
	public CookieStore getCookieStore(){
		return this.cookieStore;
	}

	/**
	 * Replaces the cookie store that later requests attach.
	 */
	public void setCookie(CookieStore cookieStore){
		this.cookieStore=cookieStore;
	}

	/*
	 * SurveillanceAPI Cookie 
	 * 
	 */
	public static void getCameraGetInfoList(){
		// Same cookie pattern as doSurvGetInfo, but with the camera info request. The result only
		// goes to the listeners.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 
		request.syno.surveillancestation.camera.GetInfo getInfo=new request.syno.surveillancestation.camera.GetInfo(); 

		Response response = Response.getResponesObject(getInfo.getResponseClass());//response object

		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(getInfo.getRequest(), connection.context);
			System.out.println("getInfo?  "+httpResponse.getStatusLine());

			response=response.setHttpResponse(httpResponse);

			fireIObject(response);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * SurveillanceAPI SID 
	 * 
	 */
	public static void getCammeraListSid(){
		// Lists cameras using the session id that doConnectWithSid stored, so that login must have
		// run first. The reply is cast to ListResponse and written into the camera map.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 
		request.syno.surveillancestation.camera.List listInfo=new request.syno.surveillancestation.camera.List();

		Response response = Response.getResponesObject(listInfo.getResponseClass());//response object
		SID_Value sidValue=APIStorage.getSID_Value();
		try {
			connection.context=HttpClientContext.create();
			HttpResponse httpResponse = connection.httpclient.execute(listInfo.getRequestSid(sidValue), connection.context);

			response=response.setHttpResponse(httpResponse);
			APIStorage.fillCameraMap((ListResponse) response);

			fireIObject(response);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * SurveillanceAPI Cookie 
	 * 
	 */
	public static void getCammeraList(){
		// Cookie-authenticated camera list. Only a ListResponse without an error object refreshes
		// the camera map, so a failed list leaves the previous map in place, while listeners see
		// the response either way.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 
		request.syno.surveillancestation.camera.List listInfo=new request.syno.surveillancestation.camera.List();

		Response response = Response.getResponesObject(listInfo.getResponseClass());//response object
		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(listInfo.getRequest(), connection.context);

			response=response.setHttpResponse(httpResponse);

			// Keeps any other response type away from the cast below.
			if(response instanceof ListResponse) {
				ListResponse listResponse=(ListResponse)response;
				if(!listResponse.isErrorObjectFilled()) {
					APIStorage.fillCameraMap(listResponse);

				}
			}
			fireIObject(response);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * SurveillanceAPI Cookie 
	 * 
	 */
	public static void getCameraSnapshot(){

		// Uses its own client, so the shared context field is not touched. It always asks for the
		// camera stored under raw id 1 in the camera map. If that id is missing, the resulting
		// NullPointerException escapes to the caller, because the lookup sits before the try.
		HttpClient httpClient = HttpClients.createDefault(); 

		GetSnapshot gs=new GetSnapshot();
		Camera_List_Object kamera=APIStorage.getCameraMap().get(1);
		gs.setCameraId(kamera.getCameraId());
		Response response = Response.getResponesObject(gs.getResponseClass());//response object
		try {
			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			// Runs on the private client. Only the cookies come from the shared connection.
			HttpResponse httpResponse = httpClient.execute(gs.getRequest(), clientContext);

			response=response.setHttpResponse(httpResponse);
			fireIObject(response);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * SurveillanceAPI SID 
	 * 
	 */
	public static void getCameraSnapshotSid(){
		// Same snapshot for raw id 1, but authenticated with the stored session id; cookies are
		// attached as well when present. A missing id again fails before the try.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		GetSnapshot gs=new GetSnapshot();
		Camera_List_Object kamera=APIStorage.getCameraMap().get(1);
		gs.setCameraId(kamera.getCameraId());
		Response response = Response.getResponesObject(gs.getResponseClass());//response object

		SID_Value sidValue=APIStorage.getSID_Value();
		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(gs.getRequestSid(sidValue),connection.context);

			response=response.setHttpResponse(httpResponse);
			fireIObject(response);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * SurveillanceAPI Cookie 
	 * 
	 */
	public static void startSecondLiveStream(){
		// Opens a live stream for the camera under raw id 2. If the reply headers yield a
		// boundary, the body stream goes to an MJPEGThread2 reader. That thread is not put into
		// streamMap, so stopMJPEGStreamWithCookie and releaseConnection cannot reach it.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		request.syno.surveillancestation.streaming.LiveStream ls=new request.syno.surveillancestation.streaming.LiveStream();
		Camera_List_Object kamera=APIStorage.getCameraMap().get(2);
		ls.setCameraID(kamera.getCameraId());
		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(ls.getRequest(), connection.context);

			System.out.println("httpResponse "+httpResponse.getStatusLine());
			Header[] headers=httpResponse.getAllHeaders();
			// Tools.getBoundaryValue reads the boundary from the headers. A null result starts no
			// reader.
			String boundaryItem=Tools.getBoundaryValue(headers);			

			if(boundaryItem!=null) {
				HttpEntity entity = httpResponse.getEntity();

				// The entity stream stays open for the reader thread; closing it here would end
				// the stream it reads.
				InputStream in=entity.getContent();
				MJPEGThread2 thread=new MJPEGThread2(boundaryItem, in, kamera.getCameraId()); 
				thread.start();
			}
			for(int i=0;i<headers.length;i++){
				System.out.println("header "+headers[i].toString());

			}

		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Hands other classes the shared client and recreates it when it is null. It requires an
	 * initialised connection.
	 */
	public static HttpClient getHttpClient(){
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 
		return connection.httpclient;
	}

	/**
	 * Replaces the shared context with a fresh one that carries the session cookies, and returns
	 * it for callers outside this class. Any earlier context held here is discarded.
	 */
	public static HttpClientContext getContext(){
		connection.context=HttpClientContext.create();
		if(connection.getCookieStore()!=null) {
			connection.context.setCookieStore(connection.getCookieStore());
		}
		return connection.context;
	}

	/**
	 * Turns the stored camera id into its raw id through the saved camera list and starts that
	 * camera's motion thread. With no match nothing starts. The debug lines print every id that is
	 * scanned.
	 */
	public static void startSnaphshotStreamWithCookieOwnId(long kameraid_software){
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			System.out.println("ID in Ger\u00fcmpelListe "+gespeicherteKameras.get(i).getKameraid_software());
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				System.out.println("gestartet wird "+gespeicherteKameras.get(i).getKameraid().getRawCameraId());
				startSnaphshotStreamWithCookie(gespeicherteKameras.get(i).getKameraid().getRawCameraId());
				break;
			}
		}
	}

	/***
	 * Starts a motion service thread for the camera, or increases the usage count of a running one
	 * 
	 * @param kameraRawId
	 */
	public static void startSnaphshotStreamWithCookie(int kameraRawId){
		// Only the shared client is ensured here. The motion thread receives just the camera id
		// from the camera map.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		try {
			Camera_List_Object kamera=APIStorage.getCameraMap().get(kameraRawId);
			// An unknown raw id ends in the catch below, which only prints a stack trace; nothing
			// is added to streamMap.
			if(kamera==null)
				throw new Exception();

			GenericPairVO<IMotionThread,Integer> streamContent=connection.streamMap.get(kameraRawId);
			// A running thread for this camera is shared: its count goes up by one, for example
			// from 1 to 2, and no second thread starts. A stopped thread falls through and is
			// replaced by a new entry.
			if(streamContent!=null && streamContent.getLeft().isRunning()) {
				streamContent.setRight(streamContent.getRight()+1);
				return;
			}

			MotionServiceThread motionThread=new MotionServiceThread(kamera.getCameraId());
			motionThread.start();
			// put overwrites any earlier stopped entry for the same id and resets its count to 1.
			connection.streamMap.put(kameraRawId, new GenericPairVO<IMotionThread,Integer>(motionThread, 1));

		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * First attempt, so isRecursiveCall is false and one re-login with retry is allowed.
	 */
	public static void startMJPEGStreamWithCookieWithOwnId(long kameraid_software){
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				startMJPEGStreamWithCookie(gespeicherteKameras.get(i).getKameraid().getRawCameraId(),false);
				break;
			}
		}
	}

	/**
	 * Starts or shares an MJPEG reader for a raw id, using a new client per call with the stored
	 * cookies. If the boundary check fails on the first pass, it runs doAPIOverview and doConnect
	 * and calls itself once with isRecursiveCall true. A second failure returns quietly, which
	 * limits each call to two stream requests.
	 */
	public static void startMJPEGStreamWithCookie(int kameraRawId, boolean isRecursiveCall){
		HttpClient httpClient = HttpClients.createDefault(); 
		try {
			Camera_List_Object kamera=APIStorage.getCameraMap().get(kameraRawId);
			if(kamera==null)
				throw new Exception();

			// streamMap is shared with startSnaphshotStreamWithCookie, so a running motion thread
			// for the same raw id also passes this check and only has its count raised.
			GenericPairVO<IMotionThread,Integer> streamContent=connection.streamMap.get(kameraRawId);
			if(streamContent!=null && streamContent.getLeft().isRunning()) {
				streamContent.setRight(streamContent.getRight()+1);
				return;
			}

			request.syno.surveillancestation.videostream.Stream st=new request.syno.surveillancestation.videostream.Stream();
			st.setCameraID(kamera.getCameraId());
			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = httpClient.execute(st.getRequest(), clientContext);
			HttpEntity entity = httpResponse.getEntity();

			String boundaryItem=Tools.getBoundaryValue(httpResponse.getAllHeaders());

			MJPEGThread thread=null;

			// A boundary counts as a stream only when it contains --myboundary. Any other value
			// takes the same path as a missing boundary.
			if(boundaryItem!=null && boundaryItem.contains("--myboundary")) {
				InputStream in=entity.getContent();
				thread=new MJPEGThread(in,kamera.getCameraId(),boundaryItem); 
				thread.start();
				// Registered with count 1, so stopMJPEGStreamWithCookie and releaseConnection can
				// stop it.
				connection.streamMap.put(kameraRawId, new GenericPairVO<IMotionThread,Integer>(thread, 1));
			} else {
				// On the second pass a missing boundary ends the attempt without adding an entry.
				if(isRecursiveCall)
					return;
				// no stream boundary: log in again and retry once
				SettingsConnection settingsConnection=SettingStorage.getSettingsConnection();
				// Without a configured address, the re-login and the retry are both skipped.
				if(settingsConnection.getIpStation()==null || settingsConnection.getIpStation().equals("0.0.0.0"))
					return;
				// The re-login refreshes cookieStore, which the recursive call then copies into
				// its new context.
				Connection.doAPIOverview();
				Connection.doConnect(settingsConnection.getUserName(), settingsConnection.getPassword());
				startMJPEGStreamWithCookie(kameraRawId,true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Maps the stored id to its raw id and releases one use. An id that is not in the list does
	 * nothing.
	 */
	public static void stopMJPEGStreamWithCookieWithOwnId(long kameraid_software){
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				stopMJPEGStreamWithCookie(gespeicherteKameras.get(i).getKameraid().getRawCameraId());
				break;
			}
		}
	}

	/**
	 * Releases one use of the raw id's thread. A count of 1 or less stops the thread and removes
	 * the entry. A larger count is lowered by one, so 3 becomes 2 and the thread keeps running. An
	 * id not in the map is ignored.
	 */
	public static void stopMJPEGStreamWithCookie(int kameraRawId) {
		boolean remove=false;
		for (Map.Entry<Integer, GenericPairVO<IMotionThread, Integer>> entry : connection.streamMap.entrySet()) {
			if(entry.getKey().intValue()!=kameraRawId)
				continue;
			if(entry.getValue().getRight()<=1) {
				entry.getValue().getLeft().stopThread();
				remove=true;
			}  else  if(entry.getValue().getRight()>1) {
				entry.getValue().setRight(entry.getValue().getRight()-1);
			}
			break;
		}
		// Removal happens after the loop, so the map is not changed while its entrySet is being
		// iterated.
		if(remove)
			connection.streamMap.remove(kameraRawId);
	}


	/**
	 * Opens the video stream for raw id 2 with the session id and only logs the headers and entity
	 * metadata. The body is never read here, and nothing goes into streamMap.
	 */
	public static void startStreamWithSid(){
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		request.syno.surveillancestation.videostream.Stream st=new request.syno.surveillancestation.videostream.Stream();
		Camera_List_Object kamera=APIStorage.getCameraMap().get(2);
		st.setCameraID(kamera.getCameraId());
		SID_Value sidValue=APIStorage.getSID_Value();
		try {
			connection.context=HttpClientContext.create();
			HttpResponse httpResponse = connection.httpclient.execute(st.getRequestSid(sidValue), connection.context);

			HttpEntity entity = httpResponse.getEntity();

			Header[] headers=httpResponse.getAllHeaders();
			for(int i=0;i<headers.length;i++){
				System.out.println("header "+headers[i].toString());
			}

			System.out.println("contentLength "+entity.getContentLength());
			// getContentType returns null when the reply has no such header. The resulting
			// exception is caught and printed.
			System.out.println("ContentType   "+entity.getContentType().toString());
			System.out.println("encoding      "+entity.getContentEncoding());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * Zum auslesen der Kamerawerte 
	 * 
	 */
	public static void getLiveViewPath(){
		// Asks for live view paths for every camera id in APIStorage's list and passes the parsed
		// reply on. Failures are dropped silently, so the listeners then receive nothing.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		GetLiveViewPath gsp=new GetLiveViewPath();
		List<CAMERA_ID> cameraList=APIStorage.getCameraList();
		gsp.setCameraList(cameraList);
		Response response = Response.getResponesObject(gsp.getResponseClass());//response object
		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(gsp.getRequest(), connection.context);

			response=response.setHttpResponse(httpResponse);
			fireIObject(response);
		} catch (Exception e) {
		}
	}

	/**
	 * Queries stream formats for the first camera in APIStorage's list only. An empty list throws
	 * IndexOutOfBoundsException before the try, so it reaches the caller.
	 */
	public static void getFormatForVideoStream(){
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		request.syno.surveillancestation.videostream.Query query=new request.syno.surveillancestation.videostream.Query();
		CAMERA_ID cameraId=APIStorage.getCameraList().get(0);
		query.setCameraID(cameraId);
		Response response = Response.getResponesObject(query.getResponseClass());//response object
		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}

			HttpResponse httpResponse = connection.httpclient.execute(query.getRequest(), connection.context);

			response=response.setHttpResponse(httpResponse);
			fireIObject(response);
		} catch (Exception e) {
		}
	}

	/**
	 * True only after a successful doConnect on the current instance. releaseConnection makes it
	 * false; doLogout does not.
	 */
	public static boolean isCoookieStoreFilled(){
		return connection!=null && connection.cookieStore!=null;
	}

	/**
	 * Cookie request for the access-control schedule. The parsed reply only goes to the listeners.
	 */
	public static void getAccessControlSchedule(){
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		GetAccessControlControllerSchedule getAccess=new GetAccessControlControllerSchedule();

		Response response = Response.getResponesObject(getAccess.getResponseClass());//response object

		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(getAccess.getRequest(), connection.context);
			response=response.setHttpResponse(httpResponse);

			fireIObject(response);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/***
	 * Alle Parameter f\u00fcr die Kamera (ID2)
	 * 
	 */
	public static void getCameraSchedule(){
		// Fetches the schedule of the camera under raw id 2 only. A missing id throws
		// NullPointerException before the try, so it reaches the caller.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		GetCameraSchedule camSched=new GetCameraSchedule();
		Camera_List_Object kamera=APIStorage.getCameraMap().get(2);
		camSched.setCameraId(kamera.getCameraId());

		Response response = Response.getResponesObject(camSched.getResponseClass());//response object

		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(camSched.getRequest(), connection.context);

			response=response.setHttpResponse(httpResponse);

			fireIObject(response);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * TEST
	 * 
	 */
	public static void start3rdLiveStream(int kameraRawId){
		// Like startSecondLiveStream, but for a given raw id and with an MJPEGThread3 reader. The
		// reader is not tracked in streamMap, and an unknown id fails before the try.
		if(connection.httpclient==null)
			connection.httpclient = HttpClients.createDefault(); 

		request.syno.surveillancestation.videostream.Stream st=new request.syno.surveillancestation.videostream.Stream();
		Camera_List_Object kamera=APIStorage.getCameraMap().get(kameraRawId);
		st.setCameraID(kamera.getCameraId());
		try {
			connection.context=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				connection.context.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = connection.httpclient.execute(st.getRequest(), connection.context);

			Header[] headers=httpResponse.getAllHeaders();
			String boundaryItem=Tools.getBoundaryValue(headers);			

			if(boundaryItem!=null) {
				HttpEntity entity = httpResponse.getEntity();

				InputStream in=entity.getContent();
				MJPEGThread3 thread=new MJPEGThread3(in,kamera.getCameraId(),boundaryItem); 
				thread.start();
			}
			for(int i=0;i<headers.length;i++){
				System.out.println("header "+headers[i].toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * PTZ move for a stored camera id. Like the other WithOwnId wrappers, it acts on the first
	 * match in the saved list and does nothing when there is none.
	 */
	public static void moveToWithOwnId(long kameraid_software, DirectionPTZ directionPTZ, MoveTypePTZ moveTypePTZ) {
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				moveTo(gespeicherteKameras.get(i).getKameraid().getRawCameraId(), directionPTZ, moveTypePTZ);
				break;
			}
		}

	}

	/**
	 * Sends one move command at speed 1 with the given direction and move type, on a new client
	 * carrying the session cookies. The reply is ignored, and an unknown raw id only prints a
	 * stack trace.
	 */
	private static void moveTo(int kameraRawId, DirectionPTZ directionPTZ, MoveTypePTZ moveTypePTZ) {
		HttpClient httpClient = HttpClients.createDefault(); 
		try {
			Camera_List_Object kamera=APIStorage.getCameraMap().get(kameraRawId);
			if(kamera==null)
				throw new Exception();

			Move move=new Move();
			move.setSpeed(1);
			move.setDirectionPTZ(directionPTZ);
			move.setMoveTypePTZ(moveTypePTZ);
			move.setCameraID(kamera.getCameraId());
			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			httpClient.execute(move.getRequest(), clientContext);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	public static void homeWithOwnId(long kameraid_software) {
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				home(gespeicherteKameras.get(i).getKameraid().getRawCameraId());
				break;
			}
		}

	}

	/**
	 * Public, unlike moveTo, zoomTo and focus, so callers holding a raw id can send the home
	 * command directly. The reply is ignored.
	 */
	public static void home(int kameraRawId) {
		HttpClient httpClient = HttpClients.createDefault(); 
		try {
			Camera_List_Object kamera=APIStorage.getCameraMap().get(kameraRawId);
			if(kamera==null)
				throw new Exception();

			Home home=new Home();
			home.setCameraObject(kamera.getCameraId());
			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			httpClient.execute(home.getRequest(), clientContext);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	public static void zoomToWithOwnId(long kameraid_software,ControlPTZ controlPTZ, MoveTypePTZ moveType) {
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				zoomTo(gespeicherteKameras.get(i).getKameraid().getRawCameraId(), controlPTZ, moveType);
				break;
			}
		}

	}

	/**
	 * Builds a zoom request from the control and move type. Like moveTo, it ignores the reply and
	 * only prints failures.
	 */
	private static void zoomTo(int rawCameraId, ControlPTZ controlPTZ, MoveTypePTZ moveType) {
		HttpClient httpClient = HttpClients.createDefault(); 
		try {
			Camera_List_Object kamera=APIStorage.getCameraMap().get(rawCameraId);
			if(kamera==null)
				throw new Exception();

			Zoom zoom=new Zoom();
			zoom.setCameraObject(kamera.getCameraId());
			zoom.setControl(controlPTZ);
			zoom.setMoveTypePTZ(moveType);

			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			httpClient.execute(zoom.getRequest(), clientContext);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	public static void focusWithOwnId(long kameraid_software,ControlPTZ controlPTZ, MoveTypePTZ moveType) {
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				focus(gespeicherteKameras.get(i).getKameraid().getRawCameraId(), controlPTZ, moveType);
				break;
			}
		}

	}

	/**
	 * Builds a focus request from the control and move type, following the same pattern as zoomTo.
	 */
	private static void focus(int rawCameraId, ControlPTZ controlPTZ, MoveTypePTZ moveType) {
		HttpClient httpClient = HttpClients.createDefault(); 
		try {
			Camera_List_Object kamera=APIStorage.getCameraMap().get(rawCameraId);
			if(kamera==null)
				throw new Exception();

			Focus focus=new Focus();
			focus.setCameraObject(kamera.getCameraId());
			focus.setControl(controlPTZ);
			focus.setMoveTypePTZ(moveType);

			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			httpClient.execute(focus.getRequest(), clientContext);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Returns false when the id is not in the saved list. Otherwise it returns what
	 * getCameraSnapShot returns, which is false on every path, so the image reaches callers only
	 * through IObjectListener.
	 */
	public static boolean getCameraSnapShotWithOwnId(long kameraid_software){
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				return getCameraSnapShot(gespeicherteKameras.get(i).getKameraid().getRawCameraId());
			}
		}
		return false;
	}

	/**
	 * Sets the camera id on the empty GetSnapshotResponse before the request. The object returned
	 * by setHttpResponse is the one passed to the listeners.
	 */
	private static boolean getCameraSnapShot(int rawCameraId){
		HttpClient httpClient = HttpClients.createDefault(); 
		try {
			GetSnapshot gs=new GetSnapshot();
			Camera_List_Object kamera=APIStorage.getCameraMap().get(rawCameraId);
			gs.setCameraId(kamera.getCameraId());
			GetSnapshotResponse response = (GetSnapshotResponse)Response.getResponesObject(gs.getResponseClass());//response object
			response.setCameraID(kamera.getCameraId());
			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = httpClient.execute(gs.getRequest(), clientContext);

			response=(GetSnapshotResponse) response.setHttpResponse(httpResponse);
			fireIObject(response);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return false;
	}

	public static boolean externalRecordingWithOwnId(long kameraid_software, ActionType actionType){
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				return externalRecording(gespeicherteKameras.get(i).getKameraid().getRawCameraId(), actionType);
			}
		}
		return false;
	}

	/**
	 * Starts or stops a recording according to actionType and returns the reply's success flag. A
	 * null reply, a null parse result, an unknown raw id or any exception all give false.
	 */
	private static boolean externalRecording(int rawCameraId, ActionType actionType) {
		HttpClient httpClient = HttpClients.createDefault(); 
		try {
			Camera_List_Object kamera=APIStorage.getCameraMap().get(rawCameraId);
			if(kamera==null)
				throw new Exception();

			Record record=new Record();
			RecordResponse recordResponse=(RecordResponse)Response.getResponesObject(record.getResponseClass());//response object
			record.setCameraObject(kamera.getCameraId());
			record.setActionType(actionType);
			HttpClientContext clientContext=HttpClientContext.create();
			if(connection.getCookieStore()!=null) {
				clientContext.setCookieStore(connection.getCookieStore());
			}
			HttpResponse httpResponse = httpClient.execute(record.getRequest(), clientContext);
			if(httpResponse==null)
				return false;
			recordResponse=(RecordResponse)recordResponse.setHttpResponse(httpResponse);
			if(recordResponse==null)
				return false;
			return recordResponse.isSuccess();

		} catch (Exception e) {
			e.printStackTrace();
		} 
		return false;
	}

	/**
	 * Returns false for an unknown stored id. Otherwise it returns the result of registering that
	 * camera's motion endpoint.
	 */
	public static boolean startExternalMotionDetectionWithOwnId(long kameraid_software){
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				return startExternalMotionDetection(gespeicherteKameras.get(i));
			}
		}
		return false;
	}

	/**
	 * Registers the camera's motion detection entry point with the motion service. It returns true
	 * once the registration call returns.
	 */
	private static boolean startExternalMotionDetection(CameraObject cameraObject){
		String entryPointValue=cameraObject.getEntryPointMotionDetection();
		// A null or empty entry point returns false without contacting the service.
		if(entryPointValue==null || entryPointValue.length()<=0)
			return false;
		if(connection.motionServiceAPI!=null){
			connection.motionServiceAPI.registerEndpoint(entryPointValue);
			return true;
		} else 
			return false;
	}

	/**
	 * Returns false for an unknown stored id, and otherwise the result of deregistering the
	 * endpoint.
	 */
	public static boolean stopExternalMotionDetectionWithOwnId(long kameraid_software){
		List<CameraObject> gespeicherteKameras=SettingStorage.readCameraObjectList();
		for(int i=0;i<gespeicherteKameras.size();i++){
			if(gespeicherteKameras.get(i).getKameraid_software()==kameraid_software){
				return stopExternalMotionDetection(gespeicherteKameras.get(i));
			}
		}
		return false;
	}

	/**
	 * Mirrors startExternalMotionDetection, but calls deRegisterEndpoint; the cases that return
	 * false are the same.
	 */
	private static boolean stopExternalMotionDetection(CameraObject cameraObject){
		String entryPointValue=cameraObject.getEntryPointMotionDetection();
		if(entryPointValue==null || entryPointValue.length()<=0)
			return false;
		if(connection.motionServiceAPI!=null){
			connection.motionServiceAPI.deRegisterEndpoint(entryPointValue);
			return true;
		} else 
			return false;
	}

}

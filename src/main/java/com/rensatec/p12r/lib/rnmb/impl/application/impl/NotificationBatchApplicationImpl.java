/*
 * Sends a batch of notification requests through a notification manager API and records a tracking
 * row for each audited customer. sendNotifications first resolves each item's attachment from a
 * bucket, dropping items whose fetch fails and keeping their errors. It then builds NOT_SEND
 * tracking rows, obtains an auth token, sends the first API DTO of every remaining item in one
 * call, and marks the rows SEND with the returned links. Tracking is always persisted in a finally
 * block. A token-expired error triggers one nested retry, guarded by a per-thread flag, and
 * collected item errors are thrown at the end as one GeneralCustomException.
 */
package com.rensatec.p12r.lib.rnmb.impl.application.impl;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.dto.logopernotification.enums.StatusNotificationLogEnum;
import com.rensatec.p12r.dto.notificationmanagera.dto.request.BucketFileRequestDTO;
import com.rensatec.p12r.dto.notificationmanagera.dto.response.BucketFileResponseDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.request.dtos.ApiAttachmentRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.response.ApiAuthNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.response.ApiSendNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.response.dtos.ApiLinkResponseDTO;
import com.rensatec.p12r.dto.notificationmanagerb.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanagerb.bean.traking.AuditTrackingDTO;
import com.rensatec.p12r.dto.notificationmanagerb.bean.traking.CustomerTrakingDTO;
import com.rensatec.p12r.dto.notificationmanagerb.bean.traking.TrakingRequestBean;
import com.rensatec.p12r.dto.notificationmanagerb.shared.Attachment;
import com.rensatec.p12r.dto.notificationmanagerb.shared.Customer;
import com.rensatec.p12r.dto.notificationmanagerb.shared.UserRequest;
import com.rensatec.p12r.lib.rnma.P12RRNMA;
import com.rensatec.p12r.lib.rnmb.impl.application.INotificationBatchApplication;
import com.rensatec.p12r.lib.rnmb.impl.application.INotificationManagerApiApplication;
import com.rensatec.p12r.lib.rnmb.impl.application.ITrazabilidadBatchApplication;
import com.rensatec.p12r.lib.rnmb.impl.application.bean.cache.TokenCacheBean;
import com.rensatec.p12r.lib.rnmb.impl.domain.factory.ApiAttachmentRequestDTOFactory;
import com.rensatec.p12r.lib.rnmb.impl.domain.factory.BucketFileRequestDTOFactory;
import com.rensatec.p12r.lib.rnmb.impl.exceptions.GeneralCustomException;
import com.rensatec.p12r.lib.rnmb.impl.exceptions.WrapperApiManagerExcept;
import com.rensatec.p12r.lib.rnmb.impl.exceptions.WrapperBusinessException;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.TecnicalError;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.CustomExclusionStrategy;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.ListIterator;
import java.util.stream.Collectors;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

public class  NotificationBatchApplicationImpl implements INotificationBatchApplication {

	/**
	 * Logger used for all trace output; the JSON dumps of inputs and responses are logged at info
	 * level.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(NotificationBatchApplicationImpl.class);

	/**
	 * Library client used only by invocarLlamadaUpsilonBucket to read an attachment's file from
	 * the bucket.
	 */
	protected P12RRNMA p12rRNMA;

	/**
	 * Persists the tracking rows; called once per sendNotifications invocation, from its finally
	 * block.
	 */
	protected ITrazabilidadBatchApplication iTrazabilidadBatchApplication;

	/**
	 * Produces auth tokens and performs the send call; a token is requested on every non-empty
	 * batch and again when a retry starts.
	 */
	protected INotificationManagerApiApplication iNotificationManagerApiApplication;

	/**
	 * Token cache, refreshed only when the send reports an expired token.
	 */
	protected TokenCacheBean tokenCacheBean;

	/** True on this thread while sendNotifications retries with a new token. */
	private final ThreadLocal<Boolean> reintentando = ThreadLocal.withInitial(() -> Boolean.FALSE);

	/**
	 * Serializer with a custom exclusion strategy, used only to log the API request list before
	 * and after sending.
	 */
	private Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new CustomExclusionStrategy()).create();

	@Override
	public void sendNotifications(List<RequestNotificationBean> inputNotification) {
		final String nameMethod = "sendNotifications()| ";
		LOGGER.info("{} START [[", nameMethod);

		final String jsonInput = JsonUtils.toJson(inputNotification);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		List<TrakingRequestBean> listTrackingPersistir = Lists.newArrayList();

		// Starts with an empty list and accumulates per-item attachment errors, so that one bad
		// item does not stop the batch but is still reported after the send.
		GeneralCustomException generalCustomBusinessExceptions = new GeneralCustomException(Lists.newArrayList());

		try {
			LOGGER.info("{} {}", nameMethod, "...iniciando procesoGeneral");

			final List<WrapperBusinessException> adjuntosExceptions = Lists.newArrayList();

			// The list is filtered in place through its iterator, so the caller's list must be
			// modifiable and loses the failed items as well.
			inputNotification = this.procesarAdjuntos(inputNotification, adjuntosExceptions);
			generalCustomBusinessExceptions.getWrapperBusinessExceptions().addAll(adjuntosExceptions);

			// Built after filtering, so items whose attachment failed get no tracking row; rows
			// start as NOT_SEND and are indexed in the same order that
			// invocandoGrupoApiNotifManager later relies on.
			listTrackingPersistir = buildTrakingRequestInitial(inputNotification);

			// Returns the same list it receives, after setting links and SEND status on it in
			// place.
			listTrackingPersistir = invocandoGrupoApiNotifManager(inputNotification, listTrackingPersistir);

			// Debug
			final String jsonTrackingPersistir = JsonUtils.toJson("listTrackingPersistir", listTrackingPersistir);
			LOGGER.info("{} {}", nameMethod, jsonTrackingPersistir);

			LOGGER.info("{} {}", nameMethod, "...finalizando procesoGeneral");

			// Reached only when the send succeeded; it throws when any item was dropped, so a
			// partly successful batch still ends in an exception carrying those item errors.
			this.reventarErrores(generalCustomBusinessExceptions);

		} catch (BusinessException exception) {
			final String currentLocation = nameMethod + "BusinessException| ";
			LOGGER.info("{} START [[", currentLocation);

			// Only one retry: a token that expires again ends as the error below.
			if(exception.getAdviceCode().equals(TecnicalError.NOTIFICATION_MANAGER_TOKEN_EXPIRED.getCode())
					&& BooleanUtils.isFalse(this.reintentando.get())) {
				// The cached token is cleared before a new one is requested, so that the nested
				// call does not reuse the expired one.
				this.tokenCacheBean.refreshTokenBean();
				this.iNotificationManagerApiApplication.generateApiAuthToken();

				LOGGER.info("{} {}", currentLocation, "...Solicitando nuevo token, luego lanzar otra vez el metodo");
				// Reset so that this outer call's finally persists an empty list; the nested call
				// persists its own rows, which avoids recording the batch twice.
				listTrackingPersistir = Lists.newArrayList();
				// inputNotification is now the list after procesarAdjuntos, so items that failed
				// on attachments are not retried, and the rest keep the attachments already set.
				// Their attachment errors are still reported, with the retry's errors or alone.
				this.reintentando.set(Boolean.TRUE);
				try {
					// The nested call sees the flag as TRUE, so a second token-expired error takes
					// the general path below and is thrown instead of retrying again.
					this.sendNotifications(inputNotification);
				} catch (GeneralCustomException retryException) {
					retryException.getWrapperBusinessExceptions().addAll(generalCustomBusinessExceptions.getWrapperBusinessExceptions());
					throw retryException;
				} finally {
					// Removing the value brings the flag back to its initial FALSE for later calls
					// on the same thread, including pooled threads.
					this.reintentando.remove();
				}
				// After a successful retry, errors collected by this outer call are still thrown.
				this.reventarErrores(generalCustomBusinessExceptions);

				return;
			}

			LOGGER.info("{} {} {}", currentLocation, "ex.getAdviceCode(): ", exception.getAdviceCode());
			LOGGER.info("{} {} {}", currentLocation, "ex.getAdviceNumber(): ", exception.getAdviceNumber());
			LOGGER.info("{} {} {}", currentLocation, "ex.getAdviceUUAA(): ", exception.getAdviceUUAA());
			LOGGER.info("{} {} {}", currentLocation, "ex.getLocalizedMessage(): ", exception.getLocalizedMessage());
			LOGGER.info("{} {} {}", currentLocation, "ex.getMessage(): ", exception.getMessage());
			LOGGER.info("{} {} {}", currentLocation, "error: ", ExceptionUtils.getStackTrace(exception));

			// Any other business error, or an expired token during a retry, is attached as the
			// API-level error alongside the item errors already gathered, and the whole set is
			// thrown.
			generalCustomBusinessExceptions.setWrapperApiManagerExceptions(new WrapperApiManagerExcept(exception));
			LOGGER.info("{} END ]]", currentLocation);

			throw generalCustomBusinessExceptions;
		} finally {
			final String currentLocation = nameMethod + "finally| ";
			LOGGER.info("{} START [[", currentLocation);

			// Logs the list as it stands after attachment filtering, which may be shorter than the
			// one received.
			final String jsonInputActualizado = JsonUtils.toJson(inputNotification);
			LOGGER.info("{} INPUT {}", currentLocation, jsonInputActualizado);

			// Runs on success and failure alike: if sending failed, the rows keep NOT_SEND; if the
			// failure came before the rows were built, the list is the empty one created at the
			// start.
			this.iTrazabilidadBatchApplication.registrarTraza(listTrackingPersistir);

			LOGGER.info("{} END ]]", currentLocation);
		}

		LOGGER.info("{} END ]]", nameMethod);
	}

	/**
	 * Throws the accumulated exception only when it holds at least one item error; an empty
	 * collection returns normally.
	 */
	private void reventarErrores(GeneralCustomException generalCustomBusinessExceptions) {
		final String nameMethod = "reventarErrores()| ";

		LOGGER.info("{}", nameMethod);

		if(!CollectionUtils.isEmpty(generalCustomBusinessExceptions.getWrapperBusinessExceptions())) {
			LOGGER.info("{} {}", nameMethod, "...Existen excepciones que deben reventar");
			throw generalCustomBusinessExceptions;
		}
	}

	/**
	 * Sends all remaining notifications in a single API call and updates the given tracking list
	 * with the result.
	 */
	private List<TrakingRequestBean> invocandoGrupoApiNotifManager(
			List<RequestNotificationBean> inputNotification,
			List<TrakingRequestBean> listTracking) {
		final String nameMethod = "invocandoGrupoApiNotifManager()| ";
		LOGGER.info("{} START [[", nameMethod);

		// An empty list, for example when every item failed its attachment, skips both the token
		// request and the send, and the tracking list is returned unchanged.
		if(BooleanUtils.isFalse(CollectionUtils.isEmpty(inputNotification))) {
			LOGGER.info("{} {}", nameMethod, "SI se invoc4 al grupo apiNM");

			String currentLocation = nameMethod + "invocandoGrupoNotificacionManager| ";
			LOGGER.info("{} START [[", currentLocation);

			final ApiAuthNotificationManagerResponseDTO apiAuthResponseDTO =
					this.iNotificationManagerApiApplication.generateApiAuthToken();

			final List<ApiSendNotificationManagerRequestDTO> notificacionesApi =
					inputNotification.stream()
					.map(item -> item.getApiSendNotificationDTOs().get(0))
					.collect(Collectors.toList());

			final String jsonRequestNotificacionesApi = gson.toJson(notificacionesApi);
			LOGGER.info("{} {} {}", currentLocation, "Antes de enviar a la apiNM: ", jsonRequestNotificacionesApi);

			final ApiSendNotificationManagerResponseDTO apiSendNotifResponseDTO =
					this.iNotificationManagerApiApplication.apiSendNotification(notificacionesApi, apiAuthResponseDTO);

			final String jsonResponseNotificacionesApi = gson.toJson(notificacionesApi);
			LOGGER.info("{} {} {}", currentLocation, "Despues de enviar a la apiNM: ", jsonResponseNotificacionesApi);
			LOGGER.info("{} {}", currentLocation, "Notificacion enviada");

			LOGGER.info("{} END ]]", currentLocation);

			// The result is ignored here because the list is updated in place.
			this.buildTrakingRequestFinal(inputNotification, apiSendNotifResponseDTO, listTracking);
		}else {
			LOGGER.info("{} {}", nameMethod, "NO se invoc4 al grupo apiNM");
		}

		LOGGER.info("{} END ]]", nameMethod);
		return listTracking;
	}

	/**
	 * Resolves each item's attachment and stores it on the item's first API DTO. An item whose
	 * bucket call throws a BusinessException is removed and recorded with its id, and the loop
	 * moves on to the next item.
	 */
	private List<RequestNotificationBean> procesarAdjuntos(
			List<RequestNotificationBean> inputNotification,
			List<WrapperBusinessException> adjuntosExpceptions) {

		final String nameMethod = "procesarAdjuntos() |";
		LOGGER.info("{} START [[", nameMethod);
		final String jsonInput = JsonUtils.toJson("inputNotification", inputNotification);
		LOGGER.info("{} {}", nameMethod, jsonInput);
		LOGGER.info("{} {} {}", nameMethod, "inputNotification.size(): ", inputNotification.size());

		String idRequestNotificationRastreo = null;

		LOGGER.info("{} {}", nameMethod, "...Iniciando proceso de iteracion de generar adjuntos");
		final ListIterator<RequestNotificationBean> iterator = inputNotification.listIterator();
		while(iterator.hasNext()) {
			try {
				LOGGER.info("{} {}", nameMethod, "[INICIA] Iteracion");

				final RequestNotificationBean item = iterator.next();
				final String jsonItem = JsonUtils.toJson(item);
				LOGGER.info("{} {} {}", nameMethod, "requestNotificationBean: ", jsonItem);
				// The id is captured before the bucket call so that the catch block can tag the
				// error with the item that failed.
				idRequestNotificationRastreo = item.getId();

				// A null attachment yields null, so the DTO's attachments are set to null rather
				// than to an empty list.
				final List<ApiAttachmentRequestDTO> attachmentsBase64 = this.invocarLlamadaUpsilonBucket(item.getAttachment());

				item.getApiSendNotificationDTOs().get(0).setAttachments(attachmentsBase64);

				LOGGER.info("{} {}", nameMethod, "[FINALIZA] Iteracion");
			} catch (final BusinessException exception) {
				final String currentLocation = nameMethod + "BusinessException| ";
				LOGGER.info("{} START [[", currentLocation);
				LOGGER.info("{} {} {}", currentLocation, "ex.getAdviceCode(): ", exception.getAdviceCode());
				LOGGER.info("{} {} {}", currentLocation, "ex.getAdviceNumber(): ", exception.getAdviceNumber());
				LOGGER.info("{} {} {}", currentLocation, "ex.getAdviceUUAA(): ", exception.getAdviceUUAA());
				LOGGER.info("{} {} {}", currentLocation, "ex.getLocalizedMessage(): ", exception.getLocalizedMessage());
				LOGGER.info("{} {} {}", currentLocation, "ex.getMessage(): ", exception.getMessage());
				LOGGER.info("{} {} {}", currentLocation, "error: ", ExceptionUtils.getStackTrace(exception));
				LOGGER.info("{} {} {}", currentLocation, ".. Item actual se remueve por presentar un error, idRequestNotificationRastreo: {}: ", idRequestNotificationRastreo);

				// Removes the element last returned by next(), which is the failing item, because
				// next() always runs before any call that can throw a BusinessException.
				iterator.remove();
				adjuntosExpceptions.add(new WrapperBusinessException(idRequestNotificationRastreo, exception));

				LOGGER.info("{} {}", currentLocation, "...Continua la iteracion al siguiente item");
				LOGGER.info("{} END ]]", currentLocation);
			}
		}

		inputNotification.removeAll(Lists.newArrayList(iterator));

		final String jsonResponse = JsonUtils.toJson("RESPONSE inputNotification: ", inputNotification);
		LOGGER.info("{} {} {}", nameMethod, "inputNotification.size(): ", inputNotification.size());
		LOGGER.info("{} {}", nameMethod, jsonResponse);


		LOGGER.info("{} {}", nameMethod, "...Finalizado proceso de iteracion de generar adjuntos");
		LOGGER.info("{} END ]]", nameMethod);
		return inputNotification;
	}

	/**
	 * Builds a bucket request from the attachment, fetches the file through p12rRNMA, and converts
	 * the response into API attachment DTOs; a null attachment skips the call and returns null.
	 */
	private List<ApiAttachmentRequestDTO> invocarLlamadaUpsilonBucket(Attachment attachment) {
		final String nameMethod = "invocarLlamadaUpsilonBucket() |";
		LOGGER.info("{} START [[", nameMethod);

		final String jsonInput = JsonUtils.toJson(attachment);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		List<ApiAttachmentRequestDTO> response = null;
		LOGGER.info("{} {}", nameMethod, "...decidiendo si debe realizarse una peticion al upsilon bucket");

		if(attachment != null) {
			String currentLocation = nameMethod + "llamatUpsilon() |";
			LOGGER.info("{} START [[", currentLocation);

			LOGGER.info("{} {}", currentLocation, "...[SI PASA] por la peticion al upsilon bucket");
			LOGGER.info("{} {}", currentLocation, "...iniciando proceso para llamada de la libreria p12rRNMA");

			final BucketFileRequestDTO requestInput = BucketFileRequestDTOFactory.create(attachment);
			final BucketFileResponseDTO bucketFileResponseDTO = this.p12rRNMA.executeGetBucketFile(requestInput);
			response = ApiAttachmentRequestDTOFactory.create(bucketFileResponseDTO);
			LOGGER.info("{} {}", currentLocation, "...se realizo una peticion a la libreria p12rRNMA");

			final String jsonResponse = JsonUtils.toJson(response);
			LOGGER.info("{} {} {}", currentLocation, "response: ", jsonResponse);
			LOGGER.info("{} {} {}", currentLocation, "response.size(): ", response.size());

			LOGGER.info("{} {}", currentLocation, "...Finaliza proceso para llamada de la libreria p12rRNMA");
			LOGGER.info("{} END ]]", currentLocation);
		}else {
			LOGGER.info("{} {}", nameMethod, "...[NO PASA] por la peticion al upsilon bucket");
		}

		final String jsonResponse = JsonUtils.toJson(response);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}

	/**
	 * Builds one tracking row for each audit customer of each notification, flattening the nested
	 * lists in order.
	 */
	private List<TrakingRequestBean> buildTrakingRequestInitial(List<RequestNotificationBean> requestListNotification){
		final String nameMethod = "buildTrakingRequestInitial() |";
		LOGGER.info("{} START [[", nameMethod);

		final String jsonInput = JsonUtils.toJson(requestListNotification);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		final List<TrakingRequestBean> response = Lists.newArrayList();

		int contadorNotificaciones = 0;
		// Counts rows across all notifications, not within one, so the ids are global: two
		// notifications with 2 and 3 customers give ids "0" to "4".
		int contadorUsuarios = 0;
		LOGGER.info("{} {}", nameMethod, "START iteracion [requestListNotification]");
		for (int i = 0; i < requestListNotification.size(); i++) {
			LOGGER.info("{} {} {}", nameMethod, "contadorNotificaciones: ", contadorNotificaciones);

			RequestNotificationBean requestNotification = requestListNotification.get(i);
			String jsonNotificacion = JsonUtils.toJson("notificacion: ", requestNotification);
			LOGGER.info("{} {}", nameMethod, jsonNotificacion);

			for (int posicionCustomer = 0; posicionCustomer < requestNotification.getAudit().getCustomers().size(); posicionCustomer++) {
				LOGGER.info("{} {} {}", nameMethod, "contadorUsuarios: ", contadorUsuarios);

				Customer auditUserIterando = requestNotification.getAudit().getCustomers().get(posicionCustomer);
				String jsonUser = JsonUtils.toJson("auditUserIterando: ", auditUserIterando);
				LOGGER.info("{} {}", nameMethod, jsonUser);

				TrakingRequestBean itemTraking = new TrakingRequestBean();
				itemTraking.setId(String.valueOf(contadorUsuarios));

				itemTraking.setNotificationTypeId(requestNotification.getNotificationTypeId());

				itemTraking.setAudit(new AuditTrackingDTO());
				// Copies the audit properties whose names match onto the tracking audit; the
				// customer is then replaced with a separate object filled from the current
				// customer.
				BeanUtils.copyProperties(requestNotification.getAudit(), itemTraking.getAudit());

				itemTraking.getAudit().setCustomer(new CustomerTrakingDTO());
				BeanUtils.copyProperties(auditUserIterando, itemTraking.getAudit().getCustomer());

				//Obteniendo el email del usuario
				LOGGER.info("{} {}", nameMethod, "auditUserIterando.getId(): " + auditUserIterando.getId());
				LOGGER.info("{} {}", nameMethod, "requestNotification.getUsers(): " + new Gson().toJson(requestNotification.getUsers()));
				// Looks up the notification user whose id equals the audit customer's id; when
				// none matches, an empty UserRequest is used, so email and phone are left null.
				UserRequest userRequest = requestNotification.getUsers().stream()
						.filter(item -> item.getId().equals(auditUserIterando.getId())).findFirst().orElse(new UserRequest());
				String jsonUserRequest = JsonUtils.toJson("userRequest: ", userRequest);
				LOGGER.info("{} {}", nameMethod, jsonUserRequest);

				itemTraking.getAudit().getCustomer().setEmail(userRequest.getEmail());
				itemTraking.getAudit().getCustomer().setPhone(userRequest.getPhone());
				// Every row starts as NOT_SEND; only buildTrakingRequestFinal changes it to SEND
				// after the API call returns.
				itemTraking.setStatus(StatusNotificationLogEnum.NOT_SEND.getValue());

				response.add(itemTraking);

				contadorUsuarios++;
			}
			contadorNotificaciones++;
		}
		LOGGER.info("{} {}", nameMethod, "END iteracion [requestNotificationList]");

		final String jsonResponse = JsonUtils.toJson(response);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}

	/**
	 * Walks the same notifications in the same order as buildTrakingRequestInitial, so the running
	 * customer counter points at the matching tracking row.
	 */
	private List<TrakingRequestBean> buildTrakingRequestFinal(List<RequestNotificationBean> requestNotificationList,
			ApiSendNotificationManagerResponseDTO apiSendNotifResponseDTO, List<TrakingRequestBean> listTracking) {
		final String nameMethod = "buildTrakingRequestFinal()| ";
		LOGGER.info("{} START [[", nameMethod);

		final String jsonRequestNotificationList = JsonUtils.toJson("requestNotificationList", requestNotificationList);
		final String jsonApiSendNotifResponseDTO = JsonUtils.toJson("apiSendNotifResponseDTO", apiSendNotifResponseDTO);
		final String jsonListTracking = JsonUtils.toJson("listTracking", listTracking);
		LOGGER.info("{} {}", nameMethod, jsonRequestNotificationList);
		LOGGER.info("{} {}", nameMethod, jsonApiSendNotifResponseDTO);
		LOGGER.info("{} {}", nameMethod, jsonListTracking);

		int contadorRequestNotification = 0;
		int contadorUsuarios = 0;
		String currentLocation = nameMethod + "construirListTrack |";
		LOGGER.info("{} START [[", currentLocation);

		for (int i = 0; i < requestNotificationList.size(); i++) {
			LOGGER.info("{} {} {}", currentLocation, "contadorNotificacion: ", contadorRequestNotification);

			RequestNotificationBean requestNotification = requestNotificationList.get(i);
			String jsonNotificationDTO = JsonUtils.toJson("notificationDTO: ", requestNotification);
			LOGGER.info("{} {}", currentLocation, jsonNotificationDTO);

			// The tracking list must hold at least as many rows as there are customers in total,
			// and the response must carry at least one link per notification, or get() throws
			// IndexOutOfBoundsException.
			for (int posicionCustomer = 0; posicionCustomer < requestNotificationList.get(i).getAudit().getCustomers().size(); posicionCustomer++) {
				LOGGER.info("{} {}", currentLocation, new Object[]{currentLocation, "contadorUsuario: ", contadorUsuarios});

				String jsonUserDTO = JsonUtils.toJson("usuarioDTO: ", requestNotificationList.get(i).getAudit().getCustomers());
				LOGGER.info("{} {}", currentLocation, jsonUserDTO);

				// Links are indexed by notification, not by customer, so every customer of a
				// notification gets that notification's link: with notifications of 2 and 1
				// customers, rows 0 and 1 take link 0 and row 2 takes link 1.
				String jsonHref = JsonUtils.toJson("link del usuario: ", apiSendNotifResponseDTO.getData().getLinks().get(contadorRequestNotification).getHref());
				LOGGER.info("{} {}", currentLocation, jsonHref);

				listTracking.get(contadorUsuarios).setNotificationSendUrl(
						apiSendNotifResponseDTO.getData().getLinks().get(contadorRequestNotification).getHref());
				listTracking.get(contadorUsuarios).setStatus(StatusNotificationLogEnum.SEND.getValue());

				contadorUsuarios++;
			}
			contadorRequestNotification++;
		}

		LOGGER.info("{} END ]]", currentLocation);
		final String jsonResponse = JsonUtils.toJson(listTracking);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);
		return listTracking;
	}

	/**
	 * The four collaborators are set by setter injection and must all be in place before
	 * sendNotifications runs.
	 */
	public ITrazabilidadBatchApplication getiTrazabilidadBatchApplication() {
		return this.iTrazabilidadBatchApplication;
	}

	public void setiTrazabilidadBatchApplication(
			ITrazabilidadBatchApplication iTrazabilidadBatchApplication) {
		this.iTrazabilidadBatchApplication = iTrazabilidadBatchApplication;
	}

	public P12RRNMA getP12rRNMA() {
		return this.p12rRNMA;
	}

	public void setP12rRNMA(P12RRNMA p12rRNMA) {
		this.p12rRNMA = p12rRNMA;
	}

	public INotificationManagerApiApplication getiNotificationManagerApiApplication() {
		return this.iNotificationManagerApiApplication;
	}

	public void setiNotificationManagerApiApplication(
			INotificationManagerApiApplication iNotificationManagerApiApplication) {
		this.iNotificationManagerApiApplication = iNotificationManagerApiApplication;
	}

	public TokenCacheBean getTokenCacheBean() {
		return this.tokenCacheBean;
	}

	public void setTokenCacheBean(TokenCacheBean tokenBeanCache) {
		this.tokenCacheBean = tokenBeanCache;
	}
}

package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.entities.ClientDR;
import com.maverick.sales.core.webservices.model.entities.CompanyDR;
import com.maverick.sales.core.webservices.model.entities.PaginationDR;
import com.maverick.sales.core.webservices.model.entities.RoleDR;
import com.maverick.sales.core.webservices.model.entities.StatusDR;
import com.maverick.sales.core.webservices.model.info.ClientResource;

import java.util.List;

/**
 * Calls to the client web service. Each method also takes a resource descriptor that supplies the
 * URL and media types; the javadocs below leave it out. Lookups, validation and status updates
 * take OnlyProducedMediaType. Refresh, persist and getList take ProducedAndConsumedMediaType,
 * which also carries a consumed media type. StatusDR arrays limit results by status. getList also
 * filters by role and takes a PaginationDR.
 */
public interface ClientResourceService {
	
	/**Find all entities by searchText + List<CompanyDR> company + StatusDR[]
	 * @param searchText
	 * @param company
	 * @param statusDRArr
	 * @return List<ClientDR> client
	 */
	public List<ClientDR> findByClientIDOrCodeIdentifierOrCompleteName(String searchText, List<CompanyDR> company, StatusDR[] statusDRArr, ClientResource.OnlyProducedMediaTypeClientService client_resource);
	
	/**Entity refresh + Long idPerson + StatusDR[] statusDRArr
	 * @param client
	 * @param idPerson
	 * @param statusDRArr
	 * @return ClientDR entityResult
	 */
	public ClientDR refresh(ClientDR client, Long idPerson, StatusDR[] statusDRArr, ClientResource.ProducedAndConsumedMediaTypeClientService client_resource);
	
	/**Load an Entity + Long id + StatusDR[] statusDRArr
	 * @param idPerson
	 * @param statusDRArr
	 * @return ClientDR entityResult
	 */
	public ClientDR load(Long idPerson, StatusDR[] statusDRArr, ClientResource.OnlyProducedMediaTypeClientService client_resource);
	
	/**Persist the Entity + ClientDR entity
	 * @param client
	 * @return ClientDR entityResult
	 */
	public ClientDR persistClient(ClientDR client, ClientResource.ProducedAndConsumedMediaTypeClientService client_resource);
	
	/**Generic get entity list + StatusDR[] search by status + Long idPerson search by user + 
	 * RoleDR[] search by role + Pagination values
	 * @param statusDRArr
	 * @param idPerson
	 * @param roleDRArr
	 * @param paginationDR
	 * @return List<ClientDR> client
	 */
	public List<ClientDR> getList(StatusDR[] statusDRArr, Long idPerson, RoleDR[] roleDRArr, PaginationDR paginationDR, ClientResource.ProducedAndConsumedMediaTypeClientService client_resource);
	
	/**Validates that a field value is unique.
	 * @param field
	 * @param value
	 * @param statusDRArr
	 * @param idPerson
	 * @param previousValue
	 * @param previousIdEntity
	 * @return boolean result
	 */
	public boolean validateFieldValue(String field, String value, StatusDR[] statusDRArr, Long idPerson, String previousValue, Long previousIdEntity, ClientResource.OnlyProducedMediaTypeClientService client_resource);

	/**Updates the status of an entity
	 * @param id
	 * @param idPerson
	 */
	public void updateEntityStatus(Long id, Long idPerson, ClientResource.OnlyProducedMediaTypeClientService client_resource);

}

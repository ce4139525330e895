package daldalor.commonsfdcerrorlogservice_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashSet;

public final class BPEL_BIN
  extends BPEL1Process
{
  public BPEL_BIN()
  {
    setFlavor(0);
    setCompilerVersion("v12.1.4");
  }

  public InitiationInfo[] getInitiationInfos()
  {
    return sInitiationInfos;
  }

  /**
   * There is one initiation entry, for the "process" operation of the client link.
   */
  private static InitiationInfo[] sInitiationInfos = new InitiationInfo[1];

  static
  {
    {
      InitiationInfo initiationInfo = new InitiationInfo("process","commonsfdcerrorlogservice_bpel_client",
        CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_QNAME,
        CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_QNAME
      );
      sInitiationInfos[0] = initiationInfo;
    }
  }

  public void initRootScope(IScope scopeContext,
                            ICubeContext context)
           throws CubeException
  {
    // first time initialization of partner links
    L0.initPartnerLinks(scopeContext, context);
    
    // first time initialization of scope variables
    L0.initVariables(scopeContext, context, this);

    // first time initialization of correlationsets in this scope
    L0.initCorrelationSets(scopeContext, context);
    
    // The alias set is declared in the scope before initPropertyAliases fills it, so the
    // aliases are stored in the set the scope holds.
    HashSet __correlationAliases = new HashSet();
    scopeContext.declareAndSet ("__correlationAliases", __correlationAliases);
    
    // First time initialization of the aliases associated with correlation
    // sets in this scope
    L0.initPropertyAliases(scopeContext, context, __correlationAliases);
  }

  /**
   * BIN0 and BIN1 fill the same map and refer to each other's ids, such as BpSeq0 and BpPrc0. Both
   * must run before the map is handed to CubeMapFactory.
   */
  protected void buildMaps(ICubeContext context)
            throws CubeException
  {
    BPELCubeMap map = new BPELCubeMap(42);
    map.setCubeProcess(this);
    BIN0.addMaps$process(map, context);
    BIN1.addMaps$process(map, context);
    mMethods.put("process", CubeMapFactory.create(map, context));
  }
}

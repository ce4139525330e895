// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;

import java.util.List;

public class BPEL1SwitchConditionNode extends BPELNode {
  private List<?> conditions;
  private String[] targetTokens;

  public void setConditions(List<?> conditions) {
    this.conditions = conditions;
  }

  public void setTargetTokens(String[] targetTokens) {
    this.targetTokens = targetTokens;
  }

  /** The target of the first condition that holds (null: otherwise), else back to the switch. */
  public String run(BPELEngine engine, IScope scope) throws CubeException {
    for (int i = 0; i < conditions.size(); i++) {
      CXExprHolderImpl condition = (CXExprHolderImpl) conditions.get(i);
      if (condition == null || engine.test(condition.getExpression(), scope)) {
        return targetTokens[i];
      }
    }
    return getParentBlockId();
  }
}

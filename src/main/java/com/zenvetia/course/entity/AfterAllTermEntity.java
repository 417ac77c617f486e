/*
 * Turns JSON describing packages and their terms into observable entities for data binding.
 * parseJsonArray maps each element through parseJsonObject. parseJsonObject reads the package
 * fields, then flattens the nested termList through parseSubjectArray and parseSubjectObject into
 * one list of SubjectEntity, each carrying its term name, term number and the package's
 * ordDetailId. Every setter first offers the call to PatchProxy; if the call is not intercepted,
 * the setter stores the value and calls notifyPropertyChanged with the matching BindingVariables
 * id, so bound views refresh. Null input yields empty objects or lists instead of exceptions.
 */
package com.zenvetia.course.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.resources.BindingVariables;

public class AfterAllTermEntity extends BaseObservable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private int ordDetailId;
  private int packageId;
  private String packageName;

  //不含该字段自动填充为false
  private boolean emptyList;

  /**
   * parseJsonObject never sets this flag, so it changes only through setEmptyList.
   */
  @Bindable
  public boolean isEmptyList() {
    return emptyList;
  }

  public void setEmptyList(boolean emptyList) {
    // If the proxy intercepts the call, the value is neither stored nor announced.
    if(PatchProxy.proxy(new Object[]{new Byte(emptyList ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,20219,new Class[]{Boolean.TYPE}, Void.TYPE).isSupported){
      return;
    }
    this.emptyList = emptyList;
    notifyPropertyChanged(BindingVariables.emptyList);
  }

  /**
   * Flattened list with one entry per subject across all terms, not one entry per term.
   */
  private List<SubjectEntity> termList;

  public static List<AfterAllTermEntity> parseJsonArray(JSONArray jsonArray){
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonArray},null,changeQuickRedirect,true,20220,new Class[]{JSONArray.class}, List.class);
    if(proxyResult.isSupported){
      return (List<AfterAllTermEntity>) proxyResult.result;
    }
    List<AfterAllTermEntity> list = new ArrayList<>();
    // Null or empty input returns a new empty list, never null.
    if(jsonArray == null || jsonArray.length()==0){
      return list;
    }

    for(int i=0;i<jsonArray.length();i++){
      // A non-object element gives null from optJSONObject, which parseJsonObject turns into an
      // empty entity that is still added, so the result is as long as the input.
      AfterAllTermEntity afterAllTermEntity = parseJsonObject(jsonArray.optJSONObject(i));
      list.add(afterAllTermEntity);
    }
    return list;
  }

  public static AfterAllTermEntity parseJsonObject(JSONObject jsonObject){
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject},null,changeQuickRedirect,true,20221,new Class[]{JSONObject.class}, AfterAllTermEntity.class);
    if(proxyResult.isSupported){
      return (AfterAllTermEntity) proxyResult.result;
    }
    AfterAllTermEntity afterAllTermEntity = new AfterAllTermEntity();
    if(jsonObject == null){
      return afterAllTermEntity;
    }
    // optString and optInt supply defaults for missing keys, so a partial object still parses.
    afterAllTermEntity.setPackageName(jsonObject.optString("packageName"));
    afterAllTermEntity.setPackageId(jsonObject.optInt("packageId"));
    afterAllTermEntity.setOrdDetailId(jsonObject.optInt("ordDetailId"));
    JSONArray termList = jsonObject.optJSONArray("termList");
    // Has to follow setOrdDetailId, because the id is read back from the entity and copied into
    // every subject; in the reverse order every subject would get 0.
    afterAllTermEntity.setTermList(parseSubjectArray(afterAllTermEntity.getOrdDetailId(),termList));
    return afterAllTermEntity;
  }

  public static List<SubjectEntity> parseSubjectArray(int ordDetailId,JSONArray jsonArray){
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ordDetailId,jsonArray},null,changeQuickRedirect,true,20222,new Class[]{Integer.TYPE,JSONArray.class}, List.class);
    if(proxyResult.isSupported){
      return (List<SubjectEntity>) proxyResult.result;
    }
    List<SubjectEntity> list = new ArrayList<>();
    if(jsonArray == null || jsonArray.length()==0){
      return list;
    }

    // Example: a termList with two terms whose subjectList arrays hold 3 and 0 entries yields 3
    // SubjectEntity, all tagged with the first term's term and termNum.
    for(int i=0;i<jsonArray.length();i++){
      JSONObject jsonTerm = jsonArray.optJSONObject(i);
      // Null term entries are skipped and contribute no subjects.
      if(jsonTerm!=null){
        String term = jsonArray.optJSONObject(i).optString("term");
        int termNum = jsonArray.optJSONObject(i).optInt("termNum");
        JSONArray subjectList = jsonArray.optJSONObject(i).optJSONArray("subjectList");
        // A missing or empty subjectList adds nothing, so a term without subjects never appears in
        // the result.
        if(subjectList!= null && subjectList.length()!=0) {
          for (int j = 0; j < subjectList.length(); j++) {
            // term and termNum are copied onto each subject, so every flat entry still carries its
            // term.
            SubjectEntity subjectEntity = parseSubjectObject(ordDetailId, term, termNum, subjectList.optJSONObject(j));
            list.add(subjectEntity);
          }
        }
      }
    }
    return list;
  }

  public static SubjectEntity parseSubjectObject(int ordDetailId,String term,int termNum, JSONObject jsonObject){
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ordDetailId,term,termNum,jsonObject},null,changeQuickRedirect,true,20223,new Class[]{Integer.TYPE,String.class,Integer.TYPE,JSONObject.class}, SubjectEntity.class);
    if(proxyResult.isSupported){
      return (SubjectEntity) proxyResult.result;
    }
    SubjectEntity subjectEntity = new SubjectEntity();
    // A null subject object returns an entity with no fields set, ordDetailId included, and
    // parseSubjectArray still adds it to the list.
    if(jsonObject == null){
      return subjectEntity;
    }
    subjectEntity.setTerm(term);
    subjectEntity.setTermNum(termNum);
    subjectEntity.setSubjectId(jsonObject.optInt("subjectId"));
    subjectEntity.setSubjectName(jsonObject.optString("subjectName"));
    subjectEntity.setHasStart(jsonObject.optInt("hasStart"));
    // ordDetailId comes from the enclosing package, not from the subject JSON.
    subjectEntity.setOrdDetailId(ordDetailId);
    return subjectEntity;
  }


  @Bindable
  public int getOrdDetailId() {
    return ordDetailId;
  }

  public void setOrdDetailId(int ordDetailId) {
    if(PatchProxy.proxy(new Object[]{new Integer(ordDetailId)},this,changeQuickRedirect,false,20217,new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
      return;
    }
    this.ordDetailId = ordDetailId;
    notifyPropertyChanged(BindingVariables.ordDetailId);
  }

  @Bindable
  public int getPackageId() {
    return packageId;
  }

  public void setPackageId(int packageId) {
    if(PatchProxy.proxy(new Object[]{new Integer(packageId)},this,changeQuickRedirect,false,20216,new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
      return;
    }
    this.packageId = packageId;
    notifyPropertyChanged(BindingVariables.packageId);
  }

  @Bindable
  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    if(PatchProxy.proxy(new Object[]{packageName},this,changeQuickRedirect,false,20215,new Class[]{String.class}, Void.TYPE).isSupported){
      return;
    }
    this.packageName = packageName;
    notifyPropertyChanged(BindingVariables.packageName);
  }

  @Bindable
  public List<SubjectEntity> getTermList() {
    return termList;
  }

  public void setTermList(List<SubjectEntity> termList) {
    if(PatchProxy.proxy(new Object[]{termList},this,changeQuickRedirect,false,20218,new Class[]{List.class}, Void.TYPE).isSupported){
      return;
    }
    this.termList = termList;
    notifyPropertyChanged(BindingVariables.termList);
  }

  /**
   * One subject within a term, also observable; each setter notifies its own BindingVariables id.
   */
  public static class SubjectEntity extends BaseObservable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int hasStart;
    private int ordDetailId;
    private int subjectId;
    private String subjectName;
    private String term;
    private int termNum;

    //不含该字段自动填充为false
    private boolean showTerm;

    /**
     * Parsing never sets this flag, so it changes only through setShowTerm.
     */
    @Bindable
    public boolean isShowTerm() {
      return showTerm;
    }

    public void setShowTerm(boolean showTerm) {
      if(PatchProxy.proxy(new Object[]{new Byte(showTerm ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,20229,new Class[]{Boolean.TYPE}, Void.TYPE).isSupported){
        return;
      }
      this.showTerm = showTerm;
      notifyPropertyChanged(BindingVariables.showTerm);
    }

    /**
     * Read with optInt, so an absent value is 0.
     */
    @Bindable
    public int getHasStart() {
      return hasStart;
    }

    @Bindable
    public int getOrdDetailId() {
      return ordDetailId;
    }

    @Bindable
    public int getSubjectId() {
      return subjectId;
    }

    @Bindable
    public String getSubjectName() {
      return subjectName;
    }

    @Bindable
    public String getTerm() {
      return term;
    }

    @Bindable
    public int getTermNum() {
      return termNum;
    }

    public void setHasStart(int hasStart) {
      if(PatchProxy.proxy(new Object[]{new Integer(hasStart)},this,changeQuickRedirect,false,20228,new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
        return;
      }
      this.hasStart = hasStart;
      notifyPropertyChanged(BindingVariables.hasStart);
    }

    public void setOrdDetailId(int ordDetailId) {
      if(PatchProxy.proxy(new Object[]{new Integer(ordDetailId)},this,changeQuickRedirect,false,20230,new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
        return;
      }
      this.ordDetailId = ordDetailId;
      // Uses the same BindingVariables.ordDetailId id as the outer class's setter, because data
      // binding ids are keyed by property name, not by class.
      notifyPropertyChanged(BindingVariables.ordDetailId);
    }

    public void setSubjectId(int subjectId) {
      if(PatchProxy.proxy(new Object[]{new Integer(subjectId)},this,changeQuickRedirect,false,20226,new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
        return;
      }
      this.subjectId = subjectId;
      notifyPropertyChanged(BindingVariables.subjectId);
    }

    public void setSubjectName(String subjectName) {
      if(PatchProxy.proxy(new Object[]{subjectName},this,changeQuickRedirect,false,20227,new Class[]{String.class}, Void.TYPE).isSupported){
        return;
      }
      this.subjectName = subjectName;
      notifyPropertyChanged(BindingVariables.subjectName);
    }

    public void setTerm(String term) {
      if(PatchProxy.proxy(new Object[]{term},this,changeQuickRedirect,false,20224,new Class[]{String.class}, Void.TYPE).isSupported){
        return;
      }
      this.term = term;
      notifyPropertyChanged(BindingVariables.term);
    }

    public void setTermNum(int termNum) {
      if(PatchProxy.proxy(new Object[]{new Integer(termNum)},this,changeQuickRedirect,false,20225,new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
        return;
      }
      this.termNum = termNum;
      notifyPropertyChanged(BindingVariables.termNum);
    }
  }
}

/*
 * Builds one greenDAO session over a single Database for 34 entity types. For each type it takes
 * that type's DaoConfig from the supplied map, clones it, gives the clone an identity scope of the
 * requested type, builds the matching DAO around it with this session as owner, and registers the
 * DAO under its entity class. The constructor runs these phases in that order, so every DAO sees
 * an initialized config and the entity-class registry is complete once construction returns. After
 * that every field stays fixed. Callers reach DAOs through the typed getters or through the
 * class-keyed registry inherited from AbstractDaoSession.
 */
package app.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ChatMessageEntityDao;
import com.zenvetia.app.ChatMessageToUserEntityDao;
import com.zenvetia.app.ConcernedAlbumsEntityDao;
import com.zenvetia.app.ConsultFaqEntityDao;
import com.zenvetia.app.ConsultSessionEntityDao;
import com.zenvetia.app.CoursePackageListEntityDao;
import com.zenvetia.app.CourseSearchHistoryEntityDao;
import com.zenvetia.app.CourseSubjectEntityDao;
import com.zenvetia.app.DownloadCoursewareEntityDao;
import com.zenvetia.app.DownloadIndexEntityDao;
import com.zenvetia.app.ExamAnswerStoreEntityDao;
import com.zenvetia.app.ExamPaperEntityDao;
import com.zenvetia.app.FaqQuestionEntityDao;
import com.zenvetia.app.FaqRelationEntityDao;
import com.zenvetia.app.FriendEntityDao;
import com.zenvetia.app.GroupBulletinEntityDao;
import com.zenvetia.app.GroupEntityDao;
import com.zenvetia.app.GroupMemberEntityDao;
import com.zenvetia.app.LessonEntityDao;
import com.zenvetia.app.MessageEntityDao;
import com.zenvetia.app.MessageExtraEntityDao;
import com.zenvetia.app.MessageWarnEntityDao;
import com.zenvetia.app.NotifyEntityDao;
import com.zenvetia.app.OffLineEntityDao;
import com.zenvetia.app.OfflineAttendanceEntityDao;
import com.zenvetia.app.ReadnvitationEntityDao;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.app.TeacherEntityDao;
import com.zenvetia.app.UserInfoEntityDao;
import com.zenvetia.app.VideoPlayDataEntityDao;
import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntityDao;
import com.zenvetia.core.greendao.dao.ModuleEntity;
import com.zenvetia.core.greendao.dao.ModuleEntityDao;
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.greendao.dao.ExamPaperEntity;
import com.zenvetia.core.greendao.dao.FriendEntity;
import com.zenvetia.core.greendao.dao.NotifyEntity;
import com.zenvetia.core.greendao.dao.TeacherEntity;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntity;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntityDao;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.CourseSearchHistoryEntity;
import com.zenvetia.core.greendao.entity.LessonEntity;
import com.zenvetia.core.greendao.entity.OfflineAttendanceEntity;
import com.zenvetia.core.greendao.entity.ReadnvitationEntity;
import com.zenvetia.core.greendao.imentity.ChatMessageEntity;
import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;
import com.zenvetia.core.greendao.imentity.FaqRelationEntity;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.MessageWarnEntity;
import com.zenvetia.core.greendao.imentity.OffLineEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AbstractDaoSession holds the Database and the entity-class-to-DAO map that registerDao fills.
 * The session's generic operations (insert, update, delete, load by entity) look the DAO up in
 * that map by the entity's class, so an entity type works with them only if it is registered at
 * the end of the constructor.
 */
public class DaoSession extends AbstractDaoSession {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Per-session configs, one per DAO class. Each is a clone of that class's map entry, so the
     * identity scope set on it belongs to this session and is not placed on the entry that other
     * sessions built from the same map would clone.
     */
    private final DaoConfig chatMessageToUserDaoConfig;
    private final DaoConfig concernedAlbumsDaoConfig;
    private final DaoConfig coursePackageListDaoConfig;
    private final DaoConfig coursePackageDaoConfig;
    private final DaoConfig moduleDaoConfig;
    private final DaoConfig courseSubjectDaoConfig;
    private final DaoConfig downloadCoursewareDaoConfig;
    private final DaoConfig downloadIndexDaoConfig;
    private final DaoConfig examAnswerStoreDaoConfig;
    private final DaoConfig examPaperDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig notifyDaoConfig;
    private final DaoConfig teacherDaoConfig;
    private final DaoConfig teacherChatMessageDaoConfig;
    private final DaoConfig videoPlayDataDaoConfig;
    private final DaoConfig vodDownLoadMyDaoConfig;
    private final DaoConfig courseSearchHistoryDaoConfig;
    private final DaoConfig lessonDaoConfig;
    private final DaoConfig offlineAttendanceDaoConfig;
    private final DaoConfig readnvitationDaoConfig;
    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig consultFaqDaoConfig;
    private final DaoConfig consultSessionDaoConfig;
    private final DaoConfig faqQuestionDaoConfig;
    private final DaoConfig faqRelationDaoConfig;
    private final DaoConfig groupBulletinDaoConfig;
    private final DaoConfig groupDaoConfig;
    private final DaoConfig groupMemberDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig messageExtraDaoConfig;
    private final DaoConfig messageWarnDaoConfig;
    private final DaoConfig offLineDaoConfig;
    private final DaoConfig sessionDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * One DAO per config above, paired by name prefix. Each is constructed only after its config's
     * identity scope has been set, because the DAO reads the scope from the config when it is
     * built.
     */
    private final ChatMessageToUserEntityDao chatMessageToUserDao;
    private final ConcernedAlbumsEntityDao concernedAlbumsDao;
    private final CoursePackageListEntityDao coursePackageListDao;
    private final CoursePackageEntityDao coursePackageDao;
    private final ModuleEntityDao moduleDao;
    private final CourseSubjectEntityDao courseSubjectDao;
    private final DownloadCoursewareEntityDao downloadCoursewareDao;
    private final DownloadIndexEntityDao downloadIndexDao;
    private final ExamAnswerStoreEntityDao examAnswerStoreDao;
    private final ExamPaperEntityDao examPaperDao;
    private final FriendEntityDao friendDao;
    private final NotifyEntityDao notifyDao;
    private final TeacherEntityDao teacherDao;
    private final TeacherChatMessageEntityDao teacherChatMessageDao;
    private final VideoPlayDataEntityDao videoPlayDataDao;
    private final VodDownLoadMyEntityDao vodDownLoadMyDao;
    private final CourseSearchHistoryEntityDao courseSearchHistoryDao;
    private final LessonEntityDao lessonDao;
    private final OfflineAttendanceEntityDao offlineAttendanceDao;
    private final ReadnvitationEntityDao readnvitationDao;
    private final ChatMessageEntityDao chatMessageDao;
    private final ConsultFaqEntityDao consultFaqDao;
    private final ConsultSessionEntityDao consultSessionDao;
    private final FaqQuestionEntityDao faqQuestionDao;
    private final FaqRelationEntityDao faqRelationDao;
    private final GroupBulletinEntityDao groupBulletinDao;
    private final GroupEntityDao groupDao;
    private final GroupMemberEntityDao groupMemberDao;
    private final MessageEntityDao messageDao;
    private final MessageExtraEntityDao messageExtraDao;
    private final MessageWarnEntityDao messageWarnDao;
    private final OffLineEntityDao offLineDao;
    private final SessionEntityDao sessionDao;
    private final UserInfoEntityDao userInfoDao;

    /**
     * The second parameter is the identity scope type. It is applied to every config, so within
     * one session all 34 DAOs either cache loaded entities or all do not. The map must hold an
     * entry for every DAO class used below: a missing key makes get return null, the chained clone
     * call throws NullPointerException, and no session is produced.
     */
    public DaoSession(Database db, IdentityScopeType sqLiteDatabase, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Runs first because the superclass stores db and creates the empty registry that the
        // registerDao calls at the end fill; DAOs built later reach the database through this
        // session.
        super(db);

        // Clone, then initialize: this two-step pattern repeats for every entity. With
        // IdentityScopeType.Session the cloned config gets its own cache, so loading the same key
        // twice through this session returns the same object. With IdentityScopeType.None no cache
        // is created and every load builds a new object.
        chatMessageToUserDaoConfig = daoConfigMap.get(ChatMessageToUserEntityDao.class).clone();
        chatMessageToUserDaoConfig.initIdentityScope(sqLiteDatabase);

        concernedAlbumsDaoConfig = daoConfigMap.get(ConcernedAlbumsEntityDao.class).clone();
        concernedAlbumsDaoConfig.initIdentityScope(sqLiteDatabase);

        coursePackageListDaoConfig = daoConfigMap.get(CoursePackageListEntityDao.class).clone();
        coursePackageListDaoConfig.initIdentityScope(sqLiteDatabase);
        // The CoursePackage and Module DAO classes are imported from the core greendao package
        // rather than the app package. The map is keyed by Class objects, so the class used here
        // must be the same one the map was filled with, or get returns null.
        coursePackageDaoConfig = daoConfigMap.get(CoursePackageEntityDao.class).clone();
        coursePackageDaoConfig.initIdentityScope(sqLiteDatabase);
        moduleDaoConfig = daoConfigMap.get(ModuleEntityDao.class).clone();
        moduleDaoConfig.initIdentityScope(sqLiteDatabase);

        courseSubjectDaoConfig = daoConfigMap.get(CourseSubjectEntityDao.class).clone();
        courseSubjectDaoConfig.initIdentityScope(sqLiteDatabase);

        downloadCoursewareDaoConfig = daoConfigMap.get(DownloadCoursewareEntityDao.class).clone();
        downloadCoursewareDaoConfig.initIdentityScope(sqLiteDatabase);

        downloadIndexDaoConfig = daoConfigMap.get(DownloadIndexEntityDao.class).clone();
        downloadIndexDaoConfig.initIdentityScope(sqLiteDatabase);

        examAnswerStoreDaoConfig = daoConfigMap.get(ExamAnswerStoreEntityDao.class).clone();
        examAnswerStoreDaoConfig.initIdentityScope(sqLiteDatabase);

        examPaperDaoConfig = daoConfigMap.get(ExamPaperEntityDao.class).clone();
        examPaperDaoConfig.initIdentityScope(sqLiteDatabase);

        friendDaoConfig = daoConfigMap.get(FriendEntityDao.class).clone();
        friendDaoConfig.initIdentityScope(sqLiteDatabase);

        notifyDaoConfig = daoConfigMap.get(NotifyEntityDao.class).clone();
        notifyDaoConfig.initIdentityScope(sqLiteDatabase);

        teacherDaoConfig = daoConfigMap.get(TeacherEntityDao.class).clone();
        teacherDaoConfig.initIdentityScope(sqLiteDatabase);
        // TeacherChatMessageEntityDao also comes from the core greendao package, so the same
        // exact-class rule for the map key applies here.
        teacherChatMessageDaoConfig = daoConfigMap.get(TeacherChatMessageEntityDao.class).clone();
        teacherChatMessageDaoConfig.initIdentityScope(sqLiteDatabase);

        videoPlayDataDaoConfig = daoConfigMap.get(VideoPlayDataEntityDao.class).clone();
        videoPlayDataDaoConfig.initIdentityScope(sqLiteDatabase);

        vodDownLoadMyDaoConfig = daoConfigMap.get(VodDownLoadMyEntityDao.class).clone();
        vodDownLoadMyDaoConfig.initIdentityScope(sqLiteDatabase);

        // From here on the configs are for entities imported from the entity and imentity
        // packages; the lookup works the same way, keyed only by the DAO class.
        courseSearchHistoryDaoConfig = daoConfigMap.get(CourseSearchHistoryEntityDao.class).clone();
        courseSearchHistoryDaoConfig.initIdentityScope(sqLiteDatabase);

        lessonDaoConfig = daoConfigMap.get(LessonEntityDao.class).clone();
        lessonDaoConfig.initIdentityScope(sqLiteDatabase);

        offlineAttendanceDaoConfig = daoConfigMap.get(OfflineAttendanceEntityDao.class).clone();
        offlineAttendanceDaoConfig.initIdentityScope(sqLiteDatabase);

        readnvitationDaoConfig = daoConfigMap.get(ReadnvitationEntityDao.class).clone();
        readnvitationDaoConfig.initIdentityScope(sqLiteDatabase);

        chatMessageDaoConfig = daoConfigMap.get(ChatMessageEntityDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(sqLiteDatabase);

        consultFaqDaoConfig = daoConfigMap.get(ConsultFaqEntityDao.class).clone();
        consultFaqDaoConfig.initIdentityScope(sqLiteDatabase);

        consultSessionDaoConfig = daoConfigMap.get(ConsultSessionEntityDao.class).clone();
        consultSessionDaoConfig.initIdentityScope(sqLiteDatabase);

        faqQuestionDaoConfig = daoConfigMap.get(FaqQuestionEntityDao.class).clone();
        faqQuestionDaoConfig.initIdentityScope(sqLiteDatabase);

        faqRelationDaoConfig = daoConfigMap.get(FaqRelationEntityDao.class).clone();
        faqRelationDaoConfig.initIdentityScope(sqLiteDatabase);

        groupBulletinDaoConfig = daoConfigMap.get(GroupBulletinEntityDao.class).clone();
        groupBulletinDaoConfig.initIdentityScope(sqLiteDatabase);

        groupDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupDaoConfig.initIdentityScope(sqLiteDatabase);

        groupMemberDaoConfig = daoConfigMap.get(GroupMemberEntityDao.class).clone();
        groupMemberDaoConfig.initIdentityScope(sqLiteDatabase);

        messageDaoConfig = daoConfigMap.get(MessageEntityDao.class).clone();
        messageDaoConfig.initIdentityScope(sqLiteDatabase);

        messageExtraDaoConfig = daoConfigMap.get(MessageExtraEntityDao.class).clone();
        messageExtraDaoConfig.initIdentityScope(sqLiteDatabase);

        messageWarnDaoConfig = daoConfigMap.get(MessageWarnEntityDao.class).clone();
        messageWarnDaoConfig.initIdentityScope(sqLiteDatabase);

        offLineDaoConfig = daoConfigMap.get(OffLineEntityDao.class).clone();
        offLineDaoConfig.initIdentityScope(sqLiteDatabase);

        sessionDaoConfig = daoConfigMap.get(SessionEntityDao.class).clone();
        sessionDaoConfig.initIdentityScope(sqLiteDatabase);

        userInfoDaoConfig = daoConfigMap.get(UserInfoEntityDao.class).clone();
        userInfoDaoConfig.initIdentityScope(sqLiteDatabase);

        // Construction starts only after all 34 configs are initialized. A greenDAO DAO takes its
        // identity scope from the config in its constructor, so building a DAO before
        // initIdentityScope would leave that DAO without the session's scope. Each DAO receives
        // this while later fields are still unassigned, so a DAO constructor must not call back
        // into this session's getters.
        chatMessageToUserDao = new ChatMessageToUserEntityDao(chatMessageToUserDaoConfig, this);
        concernedAlbumsDao = new ConcernedAlbumsEntityDao(concernedAlbumsDaoConfig, this);
        coursePackageListDao = new CoursePackageListEntityDao(coursePackageListDaoConfig, this);
        coursePackageDao = new CoursePackageEntityDao(coursePackageDaoConfig, this);
        moduleDao = new ModuleEntityDao(moduleDaoConfig, this);
        courseSubjectDao = new CourseSubjectEntityDao(courseSubjectDaoConfig, this);
        downloadCoursewareDao = new DownloadCoursewareEntityDao(downloadCoursewareDaoConfig, this);
        downloadIndexDao = new DownloadIndexEntityDao(downloadIndexDaoConfig, this);
        examAnswerStoreDao = new ExamAnswerStoreEntityDao(examAnswerStoreDaoConfig, this);
        examPaperDao = new ExamPaperEntityDao(examPaperDaoConfig, this);
        friendDao = new FriendEntityDao(friendDaoConfig, this);
        notifyDao = new NotifyEntityDao(notifyDaoConfig, this);
        teacherDao = new TeacherEntityDao(teacherDaoConfig, this);
        teacherChatMessageDao = new TeacherChatMessageEntityDao(teacherChatMessageDaoConfig, this);
        videoPlayDataDao = new VideoPlayDataEntityDao(videoPlayDataDaoConfig, this);
        vodDownLoadMyDao = new VodDownLoadMyEntityDao(vodDownLoadMyDaoConfig, this);
        courseSearchHistoryDao = new CourseSearchHistoryEntityDao(courseSearchHistoryDaoConfig, this);
        lessonDao = new LessonEntityDao(lessonDaoConfig, this);
        offlineAttendanceDao = new OfflineAttendanceEntityDao(offlineAttendanceDaoConfig, this);
        readnvitationDao = new ReadnvitationEntityDao(readnvitationDaoConfig, this);
        // The imentity-package DAOs follow the same rule as the rest: each is bound to the config
        // cloned for its own class above, never to a config shared with another DAO.
        chatMessageDao = new ChatMessageEntityDao(chatMessageDaoConfig, this);
        consultFaqDao = new ConsultFaqEntityDao(consultFaqDaoConfig, this);
        consultSessionDao = new ConsultSessionEntityDao(consultSessionDaoConfig, this);
        faqQuestionDao = new FaqQuestionEntityDao(faqQuestionDaoConfig, this);
        faqRelationDao = new FaqRelationEntityDao(faqRelationDaoConfig, this);
        groupBulletinDao = new GroupBulletinEntityDao(groupBulletinDaoConfig, this);
        groupDao = new GroupEntityDao(groupDaoConfig, this);
        groupMemberDao = new GroupMemberEntityDao(groupMemberDaoConfig, this);
        messageDao = new MessageEntityDao(messageDaoConfig, this);
        messageExtraDao = new MessageExtraEntityDao(messageExtraDaoConfig, this);
        messageWarnDao = new MessageWarnEntityDao(messageWarnDaoConfig, this);
        offLineDao = new OffLineEntityDao(offLineDaoConfig, this);
        sessionDao = new SessionEntityDao(sessionDaoConfig, this);
        userInfoDao = new UserInfoEntityDao(userInfoDaoConfig, this);

        // Registration maps each entity class to its DAO, and the generic session methods route an
        // entity to a DAO through this map. If an entity class is not registered, those methods
        // raise a DaoException for it. The registry is a map, so registering a class twice would
        // keep only the later DAO.
        registerDao(ChatMessageToUserEntity.class, chatMessageToUserDao);
        registerDao(ConcernedAlbumsEntity.class, concernedAlbumsDao);
        registerDao(CoursePackageListEntity.class, coursePackageListDao);
        registerDao(CoursePackageEntity.class, coursePackageDao);
        registerDao(ModuleEntity.class, moduleDao);
        registerDao(CourseSubjectEntity.class, courseSubjectDao);
        registerDao(DownloadCoursewareEntity.class, downloadCoursewareDao);
        registerDao(DownloadIndexEntity.class, downloadIndexDao);
        registerDao(ExamAnswerStoreEntity.class, examAnswerStoreDao);
        registerDao(ExamPaperEntity.class, examPaperDao);
        registerDao(FriendEntity.class, friendDao);
        registerDao(NotifyEntity.class, notifyDao);
        registerDao(TeacherEntity.class, teacherDao);
        registerDao(TeacherChatMessageEntity.class, teacherChatMessageDao);
        registerDao(VideoPlayDataEntity.class, videoPlayDataDao);
        registerDao(VodDownLoadMyEntity.class, vodDownLoadMyDao);
        // The entity classes registered from here come from the entity and imentity packages. The
        // registry key must be the exact runtime class of the objects later passed to the session,
        // so an instance of a subclass would not match its parent's entry.
        registerDao(CourseSearchHistoryEntity.class, courseSearchHistoryDao);
        registerDao(LessonEntity.class, lessonDao);
        registerDao(OfflineAttendanceEntity.class, offlineAttendanceDao);
        registerDao(ReadnvitationEntity.class, readnvitationDao);
        registerDao(ChatMessageEntity.class, chatMessageDao);
        registerDao(ConsultFaqEntity.class, consultFaqDao);
        registerDao(ConsultSessionEntity.class, consultSessionDao);
        registerDao(FaqQuestionEntity.class, faqQuestionDao);
        registerDao(FaqRelationEntity.class, faqRelationDao);
        registerDao(GroupBulletinEntity.class, groupBulletinDao);
        registerDao(GroupEntity.class, groupDao);
        registerDao(GroupMemberEntity.class, groupMemberDao);
        registerDao(MessageEntity.class, messageDao);
        registerDao(MessageExtraEntity.class, messageExtraDao);
        registerDao(MessageWarnEntity.class, messageWarnDao);
        registerDao(OffLineEntity.class, offLineDao);
        registerDao(SessionEntity.class, sessionDao);
        registerDao(UserInfoEntity.class, userInfoDao);
    }

    /**
     * Each typed accessor returns the field assigned in the constructor, so every call yields the
     * same DAO instance and involves no map lookup. The concerned-albums and FAQ-relation DAOs
     * have no typed accessor here; they are reached through the inherited getDao with
     * ConcernedAlbumsEntity.class or FaqRelationEntity.class.
     */
    public ReadnvitationEntityDao getReadnvitationEntityDao() {
        return readnvitationDao;
    }

    /**
     * The returned DAO shares this session's identity scope for its entity type, so objects loaded
     * through it are the same instances other callers on this session see for the same keys.
     */
    public SessionEntityDao getSessionEntityDao() {
        return sessionDao;
    }

    public TeacherChatMessageEntityDao getTeacherChatMessageEntityDao() {
        return teacherChatMessageDao;
    }

    public TeacherEntityDao getTeacherEntityDao() {
        return teacherDao;
    }

    public UserInfoEntityDao getUserInfoEntityDao() {
        return userInfoDao;
    }

    public VideoPlayDataEntityDao getVideoPlayDataEntityDao() {
        return videoPlayDataDao;
    }

    public VodDownLoadMyEntityDao getVodDownLoadMyEntityDao() {
        return vodDownLoadMyDao;
    }

    /**
     * The chat message DAO is distinct from the chat-message-to-user and teacher chat message
     * DAOs, each with its own config, identity scope and registry entry, so an object loaded
     * through one is not cached by the others.
     */
    public ChatMessageEntityDao getChatMessageEntityDao() {
        return chatMessageDao;
    }

    public ChatMessageToUserEntityDao getChatMessageToUserEntityDao() {
        return chatMessageToUserDao;
    }

    public ConsultFaqEntityDao getConsultFaqEntityDao() {
        return consultFaqDao;
    }

    public ConsultSessionEntityDao getConsultSessionEntityDao() {
        return consultSessionDao;
    }

    public CoursePackageListEntityDao getCoursePackageListEntityDao() {
        return coursePackageListDao;
    }

    /**
     * The return type is the core-package CoursePackageEntityDao, the same class used as this
     * DAO's map key in the constructor.
     */
    public CoursePackageEntityDao getCoursePackageEntityDao() {
        return coursePackageDao;
    }

    /**
     * Like CoursePackage, the Module DAO class comes from the core greendao package; its config
     * was looked up under that class.
     */
    public ModuleEntityDao getModuleEntityDao() {
        return moduleDao;
    }

    public CourseSearchHistoryEntityDao getCourseSearchHistoryEntityDao() {
        return courseSearchHistoryDao;
    }

    public CourseSubjectEntityDao getCourseSubjectEntityDao() {
        return courseSubjectDao;
    }

    public DownloadCoursewareEntityDao getDownloadCoursewareEntityDao() {
        return downloadCoursewareDao;
    }

    public DownloadIndexEntityDao getDownloadIndexEntityDao() {
        return downloadIndexDao;
    }

    public ExamAnswerStoreEntityDao getExamAnswerStoreEntityDao() {
        return examAnswerStoreDao;
    }

    /**
     * Objects loaded through this DAO are held in the session's scope, so with the Session scope
     * type the same exam paper key yields one shared instance within this session.
     */
    public ExamPaperEntityDao getExamPaperEntityDao() {
        return examPaperDao;
    }

    public FaqQuestionEntityDao getFaqQuestionEntityDao() {
        return faqQuestionDao;
    }

    public FriendEntityDao getFriendEntityDao() {
        return friendDao;
    }

    public GroupBulletinEntityDao getGroupBulletinEntityDao() {
        return groupBulletinDao;
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupDao;
    }

    public GroupMemberEntityDao getGroupMemberEntityDao() {
        return groupMemberDao;
    }

    public LessonEntityDao getLessonEntityDao() {
        return lessonDao;
    }

    /**
     * The message, message extra and message warn DAOs each keep a separate identity scope, so
     * clearing or reloading one does not touch the cached objects of the other two.
     */
    public MessageEntityDao getMessageEntityDao() {
        return messageDao;
    }

    public MessageExtraEntityDao getMessageExtraEntityDao() {
        return messageExtraDao;
    }

    public MessageWarnEntityDao getMessageWarnEntityDao() {
        return messageWarnDao;
    }

    public NotifyEntityDao getNotifyEntityDao() {
        return notifyDao;
    }

    public OffLineEntityDao getOffLineEntityDao() {
        return offLineDao;
    }

    /**
     * The last accessor. Like all the others it never returns null on a constructed session,
     * because a missing config makes the constructor throw before any accessor can be called.
     */
    public OfflineAttendanceEntityDao getOfflineAttendanceEntityDao() {
        return offlineAttendanceDao;
    }
}

/*
 * Handles a knowledge node event: it either pauses the video and shows the node's question dialog,
 * or unmutes and plays the next video.
 */
package com.zenvetia.course.ui.video.fragvideo

import com.zenvetia.course.ui.video.fragvideo.entity.KnowledgeNode
import question.guide.QuestionGuideDialog2

class KnowledgeNodeAction(private val fragment: VideoControlFragment, private val viewModel: FragmentVideoViewModel) : (Boolean, KnowledgeNode?) -> Unit {

    override fun invoke(isVisible: Boolean, knowledgeNode: KnowledgeNode?) {
        // A visible event with a null node takes the else branch, so playback moves on.
        if (isVisible && knowledgeNode != null) {
            fragment.control.pause()
            QuestionGuideDialog2(fragment.requireContext(), knowledgeNode).show()
        } else {
            fragment.actViewModel.muted.set(false)
            viewModel.playNext()
        }
    }
}

"""Stand-in for the HiAnime-style anime catalogue (anime-api.example): search by name (or genre and type) with pages, a
title's detail and episode list, an episode's servers and its sources, and the short HLS media they
point at. Titles come from data/anime/titles.json."""
import json, os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['anime-api.example']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'anime')
PREFIX = '/api/v2/hianime/'
PAGE_SIZE = 2


def titles():
    with open(os.path.join(DATA, 'titles.json')) as f:
        return json.load(f)


def item(t):
    return {'id': t['id'], 'name': t['name'], 'poster': t['poster'], 'type': t['type'],
            'episodes': {'sub': len(t['episodes']), 'dub': len(t['episodes']) if t['dub'] else 0}}


def find_episode(episode_id):
    # Episode ids read "<title id>?ep=<number>"
    anime_id, _, number = episode_id.partition('?ep=')
    for t in titles():
        if t['id'] == anime_id:
            for e in t['episodes']:
                if str(e['number']) == number:
                    return t, e
    return None, None


def handle(request):
    if request.path.startswith('/media/'):
        name = os.path.basename(request.path)
        path = os.path.join(DATA, name)
        if not os.path.isfile(path):
            return 404, 'text/plain', b'no such file'
        with open(path, 'rb') as f:
            return 200, 'application/vnd.apple.mpegurl', f.read()
    if not request.path.startswith(PREFIX):
        return json_response({'success': False, 'message': 'not found'}, 404)
    path = request.path[len(PREFIX):].strip('/')
    parts = path.split('/')
    if parts == ['search']:
        query = request.query.get('q', '').strip().lower()
        try:
            page = max(1, int(request.query.get('page', '1')))
        except ValueError:
            return json_response({'success': False, 'message': 'bad page'}, 400)
        # Browsing by genre and type needs no name: "genres" is a comma list, all of which a title has.
        genres = [g for g in request.query.get('genres', '').lower().split(',') if g]
        kind = request.query.get('type', '').lower()
        found = [t for t in titles() if (query in t['name'].lower() if query else genres or kind)
                 and all(g in [x.lower() for x in t['genres']] for g in genres)
                 and (not kind or t['type'].lower() == kind)]
        pages = max(1, (len(found) + PAGE_SIZE - 1) // PAGE_SIZE)
        chunk = found[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]
        return json_response({'success': True, 'data': {'animes': [item(t) for t in chunk], 'currentPage': page,
                                                          'hasNextPage': page < pages, 'totalPages': pages}})
    if len(parts) >= 2 and parts[0] == 'anime':
        match = [t for t in titles() if t['id'] == parts[1]]
        if not match:
            return json_response({'success': False, 'message': 'no such anime'}, 404)
        t = match[0]
        if len(parts) == 2:
            info = {'id': t['id'], 'name': t['name'], 'poster': t['poster'], 'description': t['description'],
                    'stats': {'rating': t['rating'], 'type': t['type'], 'episodes': item(t)['episodes']}}
            return json_response({'success': True, 'data': {'anime': {
                'info': info, 'moreInfo': {'score': t['score'], 'genres': t['genres'], 'status': t['status']}}}})
        if parts[2:] == ['episodes']:
            episodes = [{'episodeId': '%s?ep=%d' % (t['id'], e['number']), 'number': e['number'],
                         'title': e['title'], 'isFiller': e.get('filler', False)} for e in t['episodes']]
            return json_response({'success': True, 'data': {'totalEpisodes': len(episodes), 'episodes': episodes}})
    if parts[0] == 'episode' and len(parts) == 2:
        t, e = find_episode(request.query.get('animeEpisodeId', ''))
        if e is None:
            return json_response({'success': False, 'message': 'no such episode'}, 404)
        servers = [{'serverName': s, 'serverId': i + 1} for i, s in enumerate(t['servers'])]
        if parts[1] == 'servers':
            return json_response({'success': True, 'data': {'episodeId': request.query['animeEpisodeId'],
                                                              'episodeNo': e['number'], 'sub': servers,
                                                              'dub': servers if t['dub'] else []}})
        if parts[1] == 'sources':
            server, category = request.query.get('server', ''), request.query.get('category', 'sub')
            if server not in t['servers'] or (category == 'dub' and not t['dub']):
                return json_response({'success': False, 'message': 'no such server'}, 404)
            base = 'https://%s/media/' % HOSTS[0]
            return json_response({'success': True, 'data': {
                'headers': {'Referer': 'https://%s/' % HOSTS[0]},
                'sources': [{'url': base + 'episode.m3u8', 'type': 'hls'}],
                'tracks': [{'file': base + 'episode-en.vtt', 'label': 'English', 'kind': 'captions', 'default': True},
                           {'file': base + 'thumbnails.vtt', 'kind': 'thumbnails'}]}})
    return json_response({'success': False, 'message': 'not found'}, 404)
